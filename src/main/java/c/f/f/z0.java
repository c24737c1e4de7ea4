/*
 * Declares a generic contract of seven methods over values of type T.
 */
package c.f.f;

public interface z0<T> {
    void a(T first, T second);

    void b(T value, p1 target) throws i_2.c_2;

    void c(T value);

    boolean d(T value);

    boolean e(T first, T second);

    int f(T value);

    int g(T value);
}
