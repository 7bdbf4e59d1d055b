/*
 * Message whose text is the same for every locale, pattern and toString.
 */
package app.message;

import java.util.Locale;

public class LiteralMessage implements LocalizedMessage {
    private static final long serialVersionUID = 8843275624471387299L;

    public final String text;

    public LiteralMessage(final String message) {
        text = message;
    }

    /**
     * LocalizedException parses this text as a MessageFormat pattern, so braces and apostrophes
     * act as syntax.
     */
    @Override
    public String format(final Locale locale) {
        return text;
    }

    @Override
    public String getPattern() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
