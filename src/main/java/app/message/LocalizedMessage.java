/*
 * Serializable message whose locale-specific text LocalizedException formats as a MessageFormat
 * pattern.
 */
package app.message;

import java.io.Serializable;
import java.util.Locale;

public interface LocalizedMessage extends Serializable {
    String format(Locale locale);

    String getPattern();
}
