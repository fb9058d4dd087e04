// Stands in for RxJava's CompositeDisposable (renamed).
package group;

public class TaskGroup extends disposables.DisposableBag {
}
