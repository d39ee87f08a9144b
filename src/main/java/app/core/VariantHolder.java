/*
 * Holds a type tag set by the constructor and two untyped slots, primary and secondary, and each
 * interface method switches on that tag to decide how to cast and use the slots. The BuilderTag
 * constructor leaves the key size unset and the variant at Variant.DEFAULT, so setKeySize must run
 * before buildKey. For the default types, release and onError both lock the Pool held in secondary
 * before changing its state.
 */
package app.core;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

// What each method does depends on the type chosen at construction.
public final class VariantHolder
    implements PrimitiveSource, Closeable, Holder, Listener {

  /**
   * Fixed at construction; it picks the branch taken in handle, release, onError and build.
   */
  public final int type;
  /**
   * Its meaning depends on type: key size for key building, application Context for type 6, View
   * for type 4, queued Item in the default release path.
   */
  public Object primary;
  public Object secondary;

  public VariantHolder() {
    type = 1;
    primary = BigInteger.ONE;
    secondary = "0";
  }

  /**
   * Sets the key size. This can only be 16 or 32 bytes.
   */
  public VariantHolder setKeySize(int keySize) throws GeneralSecurityException {
    // For example, 24 throws, while 16 or 32 is stored boxed in primary for buildKey to read.
    if (keySize != 16 && keySize != 32) {
      throw new InvalidAlgorithmParameterException(String.format(
          "Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
    }
    this.primary = keySize;
    return this;
  }

  /**
   * Creates the key format with the parameters that were set through this class.
   *
   * @throws GeneralSecurityException when some parameters to the format are not set.
   */
  public Key buildKey() throws GeneralSecurityException {
    // Primary must hold an Integer or null here, or the cast throws ClassCastException before the
    // null check.
    Integer keySize = (Integer) primary;
    if (keySize == null) {
      throw new GeneralSecurityException("Key size is not set");
    }
    if ((Variant) secondary == null) {
      throw new GeneralSecurityException("Variant is not set");
    }
    return new Key(keySize, (Variant) secondary);
  }

  /**
   * Creates a new {@code VariantHolder}
   */
  public VariantHolder(BuilderTag copyFrom) {
    // Builder state: key size stays null until setKeySize, so buildKey throws before that call.
    type = 0;
    primary = null;
    secondary = Variant.DEFAULT;
  }

  public VariantHolder(Context context) {
    type = 6;
    DefaultSource source = new DefaultSource();
    // Stores the application context rather than the given one; build reads it in its default
    // branch.
    primary = context.getApplicationContext();
    secondary = source;
  }

  public VariantHolder(Object head, Object tail, int type) {
    this.type = type;
    this.primary = head;
    this.secondary = tail;
  }

  // Same as above, but the two values are stored the other way round.
  public VariantHolder(Object head, Object tail, int type, DefaultConstructorMarker marker) {
    // Swaps the slots, so head lands in secondary and tail in primary.
    super();
    this.type = type;
    this.primary = tail;
    this.secondary = head;
  }

  @Override
  public void handle(Object value) {
    switch (type) {
      // Only type 3 uses the slots, passing both strings to the consumer; other types just cast
      // the value to Sink.
      case 3: {
        String val1 = (String) primary;
        String val2 = (String) secondary;
        ((Consumer) value).accept(val1, val2);
        return;
      }
      case 8: {
        Sink sink = (Sink) value;
        return;
      }
      default: {
        Sink sink = (Sink) value;
        return;
      }
    }
  }

  @Override
  public void release(Object value) {
    switch (type) {
      case 4:
        Request req = (Request) value;
        Renderer renderer = (Renderer) secondary;
        renderer.display((View) primary, req);
        break;
      default:
        Void v = (Void) value;
        // One lock on the Pool covers clearing pending, returning the item to the queue front, and
        // calling next when state is 1.
        synchronized ((Pool) secondary) {
          ((Pool) secondary).pending = null;
          ((Pool) secondary).queue.addFirst((Item) primary);
          if (((Pool) secondary).state == 1) {
            ((Pool) secondary).next();
          }
        }
    }
  }

  @Override
  public void onError(Throwable error) {
    switch (type) {
      case 4:
        Globals.instance.services.errorReporter.report(error, "omid native display exp");
        break;
      default:
        // Clears pending under the same Pool lock that release uses.
        synchronized ((Pool) secondary) {
          ((Pool) secondary).pending = null;
        }
    }
  }

  @Override
  public Primitive build() {
    switch (type) {
      // Type 2 wraps the inner primitive with a KeyHolder over the bytes; a 32-byte array gives
      // size 32.
      case 2:
        PrimitiveSource head = (PrimitiveSource) this.primary;
        byte[] tail = (byte[]) this.secondary;
        Primitive primitive = head.build();
        KeyHolder keyHolder = new KeyHolder(tail);
        int size = tail.length;
        return new BufferedPrimitive(keyHolder, size, primitive);
      default:
        return new ContextBinding((Context) this.primary, ((DefaultSource) (PrimitiveSource) this.secondary).build());
    }
  }

}
