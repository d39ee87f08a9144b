package app.startup;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;


/**
 * A Tasks OnSuccessListener (MainActivity's Play tasks and VPNService's). Every kind passes the result to
 * callback unchanged.
 */
public final class SuccessListener implements OnSuccessListener {
	// Selects which owner this listener was created for.
	public final int kind;
	public final Function1 callback;

	@Override
	public final void onSuccess(Object obj) {
		// Kind 0 and every other value run the same invoke.
		switch (this.kind) {
			case 0:
				Function1 function = this.callback;
				function.invoke(obj);
				break;
			default:
				Function1 serviceFunction = this.callback;
				serviceFunction.invoke(obj);
				break;
		}
	}

	public SuccessListener(Function1 callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}
}
