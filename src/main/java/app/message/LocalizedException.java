/*
 * Collects localized messages with their arguments, a cause and a key/value context for an error,
 * and formats them into one string per locale. messages and arguments are parallel lists kept
 * aligned by addMessage and walked by index in formatMessages. Java serialization goes through the
 * private writeObject and readObject, which handle the cause, then the messages with their
 * arguments, then the context, in the same order; values that are not Serializable are written as
 * a descriptive string.
 */
package app.message;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LocalizedException implements Serializable {
    private static final long serialVersionUID = -6024911025449780478L;
    /**
     * Extra details keyed by name; values need not be Serializable, since writeContext substitutes
     * a description for those.
     */
    public Map<String, Object> context;
    public List<LocalizedMessage> messages;
    /**
     * Entry i holds the flattened arguments for messages entry i.
     */
    public List<Object[]> arguments;
    public Throwable cause;

    public LocalizedException(final Throwable ex) {
        cause = ex;
        messages = new ArrayList<LocalizedMessage>();
        arguments = new ArrayList<Object[]>();
        context = new HashMap<String, Object>();
    }

    /**
     * Order must mirror writeObject: cause, then messages, then context; any other order would
     * misread the stream.
     */
    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        cause = (Throwable) stream.readObject();
        readMessages(stream);
        readContext(stream);
    }

    private void writeObject(final ObjectOutputStream stream) throws IOException {
        stream.writeObject(cause);
        writeMessages(stream);
        writeContext(stream);
    }

    /**
     * Flattening lets nested arrays supply separate arguments: addMessage(m, a, new Object[]{b,
     * c}) stores {a, b, c}.
     */
    public void addMessage(final LocalizedMessage message, final Object... objects) {
        messages.add(message);
        arguments.add(ArrayFlattener.flatten(objects));
    }

    /**
     * Each message's locale text becomes a MessageFormat pattern for its own arguments, and the
     * separator goes only between results: "Load {0}" with {x} and "Retry" joined by ": " give
     * "Load x: Retry". An empty list gives an empty string.
     */
    public final String formatMessages(final Locale locale, final String separator) {
        StringBuilder sb = new StringBuilder();
        int size = messages.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            LocalizedMessage msg = messages.get(i);
            Object[] objects = arguments.get(i);
            count++;
            MessageFormat format = new MessageFormat(msg.format(locale), locale);
            sb.append(format.format(objects));
            if (count < size) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    public final void readContext(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        int size = stream.readInt();
        context = new HashMap<String, Object>();
        for (int i = 0; i < size; i++) {
            String key = (String) stream.readObject();
            Object value = stream.readObject();
            context.put(key, value);
        }
    }

    public final void readMessages(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // The count prefix sizes both lists, which are rebuilt together so they stay aligned.
        int msgCount = stream.readInt();
        messages = new ArrayList<LocalizedMessage>(msgCount);
        arguments = new ArrayList<Object[]>(msgCount);
        for (int i = 0; i < msgCount; i++) {
            LocalizedMessage msg = (LocalizedMessage) stream.readObject();
            messages.add(msg);
            int argCount = stream.readInt();
            // An argument that was unserializable when written comes back as its description
            // string and fills its placeholder with that text.
            Object[] objs = new Object[argCount];
            for (int j = 0; j < argCount; j++) {
                objs[j] = stream.readObject();
            }
            arguments.add(objs);
        }
    }

    public Set<String> getContextKeys() {
        // Returns the map's live key view, not a copy.
        return context.keySet();
    }

    public String getMessage() {
        // Uses the JVM default locale and ": " as separator.
        return formatMessage(Locale.getDefault());
    }

    public String getEnglishMessage() {
        return formatMessage(Locale.US);
    }

    public String formatMessage(final Locale locale) {
        return formatMessages(locale, ": ");
    }

    public String formatMessageWith(final Locale locale, final String separator) {
        return formatMessages(locale, separator);
    }

    public Throwable getCause() {
        return cause;
    }

    public Object getContextValue(final String key) {
        return context.get(key);
    }

    /**
     * Writers pass only non-null values here; getClass would throw NullPointerException for null,
     * so null context values and arguments are written as null instead.
     */
    public final String describeUnserializable(final Object object) {
        return "[Object could not be serialized: " + object.getClass().getName() + "]";
    }

    public final void writeContext(final ObjectOutputStream stream) throws IOException {

        // Written as a count followed by key/value pairs, the layout readContext expects.
        stream.writeInt(context.size());
        for (Map.Entry<String, Object> entry : context.entrySet()) {
            stream.writeObject(entry.getKey());
            Object value = entry.getValue();
            if (value == null || value instanceof Serializable) {
                stream.writeObject(value);
            } else {
                stream.writeObject(describeUnserializable(value));
            }
        }
    }

    public final void writeMessages(final ObjectOutputStream stream) throws IOException {

        int size = messages.size();

        // Per message: the message object, its argument count, then each argument, the sequence
        // readMessages reads back.
        stream.writeInt(size);
        for (int i = 0; i < size; i++) {
            stream.writeObject(messages.get(i));
            Object[] args = arguments.get(i);
            int argCount = args.length;
            stream.writeInt(argCount);
            for (int j = 0; j < argCount; j++) {
                Object value = args[j];
                if (value == null || value instanceof Serializable) {
                    stream.writeObject(value);
                } else {
                    stream.writeObject(describeUnserializable(value));
                }
            }
        }
    }

    public void putContext(final String key, final Object value) {
        context.put(key, value);
    }
}
