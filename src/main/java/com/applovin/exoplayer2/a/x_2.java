/*
 * Holds two captured objects plus an int kind and casts them according to which interface method
 * runs. The listener invocation uses the kind to pick one of four static forwards. The reactive
 * function appends an impression to a list and writes the result, the dismiss listener clears the
 * current form and then calls back, and the action stores a fetch response in a cache. The
 * activity callback forwards its objects to a static handler.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import campaigns.CampaignImpression;
import campaigns.CampaignImpressionList;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.obrorex.indianvpn.helpers.AdsManager;

import forms.Form;
import forms.FormError;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import listeners.Callback;

import messaging.FetchResponse;
import messaging.ImpressionStorage;
import messaging.ResponseCache;

import reactive.Source;

public final class x_2 implements p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, Form.OnDismissListener, Function, Action {
    /**
     * Only invoke reads c; every other callback ignores it.
     */
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Note the argument order: first and second go to d and e, while the trailing kind goes to c.
     */
    public x_2(Object first, Object second, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override // com.applovin.impl.sdk.utils.b_2.a_2
    public final void onActivityCreated(Activity activity) {
        d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.d, (o_2) this.e, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        ImpressionStorage storage = (ImpressionStorage) this.d;
        CampaignImpression impression = (CampaignImpression) this.e;
        CampaignImpressionList impressions = (CampaignImpressionList) input;
        CampaignImpressionList empty = ImpressionStorage.EMPTY;
        // The incoming list becomes a builder, the captured impression is appended, and the
        // rebuilt list is both what gets written and what the completion action receives.
        com.google.protobuf.n_2.a_2 builder = CampaignImpressionList.newBuilder(impressions);
        builder.t();
        CampaignImpressionList.addImpression((CampaignImpressionList) builder.d, impression);
        CampaignImpressionList updated = (CampaignImpressionList) builder.r();
        // The completion action, built from the updated list, runs only if the write completes.
        return storage.storageClient.write(updated).doOnComplete(new g0_2(storage, updated, 5));
    }

    @Override // forms.Form.OnDismissListener
    public final void onDismissed(FormError error) {
        AdsManager adsManager = (AdsManager) this.d;
        Callback callback = (Callback) this.e;
        AdsManager.Companion companion = AdsManager.Companion;
        // Clearing currentForm before the callback means anything the callback runs sees no
        // current form; the error argument is not read.
        adsManager.currentForm = null;
        callback.invoke();
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        // Kinds 0, 1 and 2 select their own handlers, and any other value, not only 3, falls to
        // the default branch.
        switch (this.c) {
            case 0:
                a_2.g0((b_2.a_2) this.d, (ak) this.e, (b_2) listener);
                return;
            case 1:
                a_2.T((b_2.a_2) this.d, (Exception) this.e, (b_2) listener);
                return;
            case 2:
                a_2.k((b_2.a_2) this.d, (am) this.e, (b_2) listener);
                return;
            default:
                a_2.j0((b_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e, (b_2) listener);
                return;
        }
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ResponseCache cache = (ResponseCache) this.d;
        FetchResponse response = (FetchResponse) this.e;
        FetchResponse empty = ResponseCache.EMPTY;
        // Replaces the cached source with one built from the captured response, discarding
        // whatever was cached before.
        cache.cached = Source.of(response);
    }
}
