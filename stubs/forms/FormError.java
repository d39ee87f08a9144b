// Stand-in for UMP's FormError.
package forms;

public class FormError {
}
