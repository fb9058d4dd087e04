// Stand-in for the checked exception a scale parser throws.
package scale;

public class ScaleException extends Exception {
}
