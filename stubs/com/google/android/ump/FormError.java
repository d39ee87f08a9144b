// Stand-in for Google User Messaging Platform (UMP) FormError.
package com.google.android.ump;

/**
 * The real FormError carries an error code and message, while this one is empty.
 */
public class FormError {
}
