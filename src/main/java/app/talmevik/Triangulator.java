package app.talmevik;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Delaunay triangulation by incremental insertion (Bowyer-Watson), starting from a bounding triangle.
public final class Triangulator implements Iterable<NavigationClickListener> {
    private final List<NavigationClickListener> triangles = new ArrayList<>();

    public Triangulator(NavigationClickListener bound) {
        triangles.add(bound);
    }

    public void insertPoint(DoubleVector p) {
        List<NavigationClickListener> cavity = new ArrayList<>();
        for (NavigationClickListener t : triangles) {
            if (inCircumcircle(t, p)) {
                cavity.add(t);
            }
        }
        if (cavity.isEmpty()) {
            return;
        }
        List<DoubleVector[]> edges = new ArrayList<>();
        for (NavigationClickListener t : cavity) {
            for (int i = 0; i < 3; i++) {
                DoubleVector a = t.items.get(i), b = t.items.get((i + 1) % 3);
                boolean shared = false;
                for (NavigationClickListener o : cavity) {
                    shared |= o != t && o.contains(a) && o.contains(b);
                }
                if (!shared) {
                    edges.add(new DoubleVector[]{a, b});
                }
            }
        }
        triangles.removeAll(cavity);
        for (DoubleVector[] e : edges) {
            List<DoubleVector> vertices = new ArrayList<>();
            vertices.add(e[0]);
            vertices.add(e[1]);
            vertices.add(p);
            NavigationClickListener t = new NavigationClickListener(vertices);
            if (t.size() == 3) {
                triangles.add(t);
            }
        }
    }

    private static boolean inCircumcircle(NavigationClickListener t, DoubleVector p) {
        double[] a = t.items.get(0).components, b = t.items.get(1).components, c = t.items.get(2).components;
        double px = p.components[0], py = p.components[1];
        double ax = a[0] - px, ay = a[1] - py, bx = b[0] - px, by = b[1] - py, cx = c[0] - px, cy = c[1] - py;
        double det = (ax * ax + ay * ay) * (bx * cy - cx * by) - (bx * bx + by * by) * (ax * cy - cx * ay)
                + (cx * cx + cy * cy) * (ax * by - bx * ay);
        double orientation = (b[0] - a[0]) * (c[1] - a[1]) - (b[1] - a[1]) * (c[0] - a[0]);
        return orientation > 0 ? det > 0 : det < 0;
    }

    @Override
    public Iterator<NavigationClickListener> iterator() {
        return triangles.iterator();
    }
}
