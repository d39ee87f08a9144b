// Stand-in for androidx.versionedparcelable.VersionedParcel (replaces the real class): R8-named field primitives a..x, under the public by-id members androidx.core's parcelizers call.
package androidx.versionedparcelable;

import android.os.Parcelable;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public abstract class VersionedParcel {
  protected final ArrayMap<String, Method> a; // read methods by parcelizer name
  protected final ArrayMap<String, Method> b; // write methods by class name
  protected final ArrayMap<String, Class> c; // parcelizer classes by class name

  public VersionedParcel(ArrayMap<String, Method> a, ArrayMap<String, Method> b, ArrayMap<String, Class> c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  protected abstract void a(); // closeField
  protected abstract VersionedParcel b(); // createSubParcel
  protected abstract boolean f();
  protected abstract byte[] g();
  protected abstract CharSequence h();
  protected abstract boolean i(int fieldId); // readField
  protected abstract int j();
  protected abstract <T extends Parcelable> T l();
  protected abstract String n();
  protected abstract void p(int fieldId); // setOutputField
  protected abstract void q(boolean value);
  protected abstract void r(byte[] value);
  protected abstract void s(CharSequence value);
  protected abstract void t(int value);
  protected abstract void v(Parcelable value);
  protected abstract void x(String value);

  public boolean isStream() { return false; }
  public void setSerializationFlags(boolean allowSerialization, boolean ignoreParcelables) {}

  public boolean readBoolean(boolean def, int id) { return i(id) ? f() : def; }
  public int readInt(int def, int id) { return i(id) ? j() : def; }
  public String readString(String def, int id) { return i(id) ? n() : def; }
  public byte[] readByteArray(byte[] def, int id) { return i(id) ? g() : def; }
  public CharSequence readCharSequence(CharSequence def, int id) { return i(id) ? h() : def; }
  public <T extends Parcelable> T readParcelable(T def, int id) { return i(id) ? l() : def; }

  public void writeBoolean(boolean value, int id) { p(id); q(value); }
  public void writeInt(int value, int id) { p(id); t(value); }
  public void writeString(String value, int id) { p(id); x(value); }
  public void writeByteArray(byte[] value, int id) { p(id); r(value); }
  public void writeCharSequence(CharSequence value, int id) { p(id); s(value); }
  public void writeParcelable(Parcelable value, int id) { p(id); v(value); }

  // A nested object: its parcelizer's name, then its fields in a sub-parcel written by that parcelizer.
  public void writeVersionedParcelable(VersionedParcelable value, int id) {
    p(id);
    if (value == null) {
      x(null);
      return;
    }
    try {
      Class<?> type = value.getClass();
      Class parcelizer = c.get(type.getName());
      if (parcelizer == null) {
        parcelizer = Class.forName(type.getPackage().getName() + "." + type.getSimpleName() + "Parcelizer", false, type.getClassLoader());
        c.put(type.getName(), parcelizer);
      }
      x(parcelizer.getName());
      Method write = b.get(type.getName());
      if (write == null) {
        write = parcelizer.getDeclaredMethod("write", type, VersionedParcel.class);
        b.put(type.getName(), write);
      }
      VersionedParcel sub = b();
      write.invoke(null, value, sub);
      sub.a();
    } catch (ReflectiveOperationException e) {
      // This stub wraps every reflective failure, even a RuntimeException thrown inside write. The
      // library rethrows such a cause unwrapped.
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("unchecked")
  public <T extends VersionedParcelable> T readVersionedParcelable(T def, int id) {
    if (!i(id)) return def;
    String name = n();
    if (name == null) return null;
    try {
      Method read = a.get(name);
      if (read == null) {
        read = Class.forName(name, true, VersionedParcel.class.getClassLoader()).getDeclaredMethod("read", VersionedParcel.class);
        a.put(name, read);
      }
      return (T) read.invoke(null, b());
    } catch (ReflectiveOperationException e) {
      // A RuntimeException thrown by read also comes back wrapped here, where the library would
      // rethrow it as it is.
      throw new RuntimeException(e);
    }
  }
}
