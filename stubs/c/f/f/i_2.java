// Stand-in for a bundled library's type holding the exception that z0 names: empty.
package c.f.f;

public class i_2 {
    public static class c_2 extends Exception {
    }
}
