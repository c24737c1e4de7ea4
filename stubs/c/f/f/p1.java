// Stand-in for a bundled library's writer type, which z0 names: empty.
package c.f.f;

public interface p1 {
}
