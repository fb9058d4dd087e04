/*
 * Holds one compiled regex and four string groups, two of size two and two of size three, all
 * built once from resolved strings when the class loads. Each instance carries only a limit.
 */
package app.style;

import static strings.StringDecoder.resolved;

import java.util.regex.Pattern;

import collect.ValueGroup;

public final class TextMatchConfig {

    /**
     * Pattern objects are immutable, so this one compiled copy serves every caller.
     */
    public static final Pattern pattern = Pattern.
            compile(resolved(""));

    public static final ValueGroup<String> pairsFirst, triplesFirst,
            pairsSecond, triplesSecond;

    static {
        // The leading number matches the count of strings passed after it in each group.
        pairsFirst = ValueGroup.create(2, resolved(""),
                resolved(""));

        triplesFirst = ValueGroup.create(3, resolved(""),
                resolved(""), resolved(""));

        pairsSecond = ValueGroup.create(2, resolved(""),
                resolved(""));

        triplesSecond = ValueGroup.create(3, resolved(""),
                resolved(""), resolved(""));
    }

    public final int limit;

    public TextMatchConfig(int limit, int maxQuoting, int maxSpanned) {
        this.limit = limit;
    }
}
