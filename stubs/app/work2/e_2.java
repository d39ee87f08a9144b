// Stand-in for an R8 lambda group of FIAM: the installation id-and-token filter.
package app.work2;

import android.text.TextUtils;

import installations.InstallationResult;

public class e_2 implements io.reactivex.functions.Predicate {
    public static final e_2 n = new e_2();

    /** True when both the installation id and its token are present. */
    @Override
    public boolean test(Object value) {
        InstallationResult result = (InstallationResult) value;
        return !TextUtils.isEmpty(result.getInstallationId()) && !TextUtils.isEmpty(result.getTokenResult().getToken());
    }
}
