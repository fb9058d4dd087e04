package app.talmevik;

import java.util.Collection;

// A triangle of the triangulation: its three vertices.
public final class NavigationClickListener extends ListBackedSet<DoubleVector> {

    public NavigationClickListener(Collection<? extends DoubleVector> vertices) {
        super(vertices);
    }
}
