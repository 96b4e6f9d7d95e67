/*
 * Two string helpers: a substring search that can ignore case and accepts any CharSequence, and
 * extraction of the text after the last dot. The search hands off to String.indexOf only for a
 * case-sensitive search in a String. Otherwise it tries each start position from startIndex up to
 * the sequence length and returns the first match, or -1.
 */
package util.collect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class StringSearchKt extends StringSearchBase {

    // Index of string in charSequence at or after startIndex, optionally ignoring case; -1 if absent.
    public static final int indexOfIgnoreCase(CharSequence charSequence,
            String string, int startIndex, boolean ignoreCase) {
        // Every other combination takes the manual scan; a negative startIndex is clamped to 0,
        // the scan covers startIndex through length inclusive, and an empty needle matches at once
        // at the clamped startIndex.
        if (ignoreCase || !(charSequence instanceof String)) {
            int length = charSequence.length();
            if (startIndex < 0) {
                startIndex = 0;
            }
            if (length > charSequence.length()) {
                length = charSequence.length();
            }
            IntProgression range = new IntRange(startIndex, length);
            boolean cs = charSequence instanceof String;
            int last = range.getLast();
            // In this branch the receiver is a String and ignoreCase is true, so each position
            // uses regionMatches, which fails at positions too close to the end to hold the whole
            // needle. Finding "LL" in "Hello" from 0 fails at 0 and 1 and returns 2.
            if (cs) {
                // A startIndex past the length leaves an empty range, so the result is -1.
                if (startIndex > last) {
                    startIndex = -1;
                } else {
                    while (true) {
                        String maybe = (String) charSequence;
                        int length2 = string.length();
                        if (!ignoreCase ? string.regionMatches(0, maybe, startIndex, length2)
                                : string.regionMatches(ignoreCase, 0, maybe, startIndex, length2)) {
                            return startIndex;
                        } else if (startIndex == last) {
                            break;
                        } else {
                            startIndex++;
                        }
                    }
                    startIndex = -1;
                }
            } else {
                if (startIndex > last) {
                    startIndex = -1;
                } else {
                    while (true) {
                        int length2 = string.length();
                        // Skips positions where the needle would run past the end of the sequence,
                        // then compares char by char.
                        if (!(startIndex < 0) && string.length() - length2 >= 0 && startIndex <= charSequence.length() - length2) {
                            boolean match = true;
                            for (int j = 0; j < length2; j++) {
                                char expected = string.charAt(j);
                                char actual = charSequence.charAt(startIndex + j);
                                if (expected != actual) {
                                    if (!ignoreCase) {
                                        match = false;
                                        break;
                                    } else {
                                        // Characters that differ exactly still match when their
                                        // upper-case forms agree, or when the lower-case forms of
                                        // those upper-case forms agree.
                                        char upperA = Character.toUpperCase(expected);
                                        char upperB = Character.toUpperCase(actual);
                                        if (upperA != upperB) {
                                            if (Character.toLowerCase(upperA) != Character.toLowerCase(upperB)) {
                                                match = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (match) {
                                return startIndex;
                            }
                        }
                        if (startIndex == last) {
                            break;
                        } else {
                            startIndex++;
                        }
                    }
                    startIndex = -1;
                }
            }
        } else {
            // A case-sensitive search in a String uses indexOf, which treats a negative startIndex
            // as 0.
            startIndex = ((String) charSequence).indexOf(string, startIndex);
        }
        return startIndex;
    }

    /**
     * Returns the text after the last '.', or the whole receiver when it has none: "photo.jpg"
     * gives "jpg", "name." gives "" and "readme" gives "readme".
     */
    public static String substringAfterLastDot(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(receiver, "missingDelimiterValue");
        int i = receiver.lastIndexOf('.', receiver.length() - 1);
        if (i == -1) {
            return receiver;
        }
        receiver = receiver.substring(i + 1, receiver.length());
        Intrinsics.checkNotNullExpressionValue(receiver, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return receiver;
    }
}
