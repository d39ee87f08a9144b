// Stand-in for Room's EntityInsertionAdapter (obfuscated app.work2.q_2): e() binds one entity.
package app.work2;

public abstract class q_2<T> extends l0_2 {
    public q_2(h0_2 database) { super(database); }

    public abstract void e(db.Statement statement, T entity);
}
