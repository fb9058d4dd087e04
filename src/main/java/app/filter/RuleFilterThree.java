/*
 * Implements UrlMatcher by passing the host candidate, the callback and a new
 * ContextServiceHelper(2) to a shared static helper, and returning that helper's result.
 */
package app.filter;

import android.support.v4.media.OooO00o_2;

import com.belvalix.app.DeWatermark1Activity;

import helper.ContextServiceHelper;

import matcher.UrlMatcher;

public final class RuleFilterThree implements UrlMatcher {
    @Override
    public final boolean match(String hostCandidate, DeWatermark1Activity.ResultCallback selectionCallback) {
        return OooO00o_2.OooO0oO(hostCandidate, selectionCallback, new ContextServiceHelper(2));
    }
}
