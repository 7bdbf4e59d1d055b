/*
 * Lets a type expose the LocalizedException holding its error context.
 */
package app.message;

public interface HasErrorContext {
    LocalizedException getContext();
}
