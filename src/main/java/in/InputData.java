/*
 * Immutable value holding an event name, an optional ViewData for page, module and element, a JSON
 * argument object and an instant flag. Constructors and copy reject null for required fields. The
 * componentN methods and the named getters return the stored fields. copy$default fills masked
 * arguments from the current instance before calling copy. equals, hashCode and toString cover
 * every field in declaration order, and nothing is reassigned after construction, though args is
 * kept by reference.
 */
package in;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputData {

    @NonNull
    public final String eventName;
    @Nullable
    public final ViewData viewData;
    @NonNull
    public final JSONObject args;
    public final boolean instant;

    public InputData(@NonNull String eventName, @Nullable ViewData viewData, @NonNull JSONObject args, boolean instant) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(args, "args");
        this.eventName = eventName;
        this.viewData = viewData;
        // The JSONObject is stored as given, not copied, so a caller that later puts values into
        // it changes what this object reports and its hash.
        this.args = args;
        this.instant = instant;
    }

    /**
     * Each set bit in i keeps this instance's value for that field and discards the passed
     * argument: 1 is eventName, 2 viewData, 4 args and 8 instant. For example i = 13 keeps
     * eventName, args and instant and takes only the supplied viewData.
     */
    public static InputData copy$default(InputData inputData, String eventName, ViewData viewData, JSONObject args, boolean instant, int i, Object obj) {
        if ((i & 1) != 0) {
            eventName = inputData.eventName;
        }
        if ((i & 2) != 0) {
            viewData = inputData.viewData;
        }
        if ((i & 4) != 0) {
            args = inputData.args;
        }
        if ((i & 8) != 0) {
            instant = inputData.instant;
        }
        return inputData.copy(eventName, viewData, args, instant);
    }

    @NonNull
    public final String component1() {
        return this.eventName;
    }

    @Nullable
    public final ViewData component2() {
        return this.viewData;
    }

    @NonNull
    public final JSONObject component3() {
        return this.args;
    }

    public final boolean component4() {
        return this.instant;
    }

    @NonNull
    public final InputData copy(@NonNull String eventName, @Nullable ViewData viewData, @NonNull JSONObject args, boolean instant) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(args, "args");
        return new InputData(eventName, viewData, args, instant);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputData)) {
            return false;
        }
        InputData that = (InputData) other;
        if (!Intrinsics.areEqual(this.eventName, that.eventName)) {
            return false;
        }
        // ViewData is compared with its own field-by-field equals, and areEqual treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(this.viewData, that.viewData)) {
            return false;
        }
        // org.json.JSONObject inherits equals from Object, so args match only when both hold the
        // same instance, not merely the same content.
        if (!Intrinsics.areEqual(this.args, that.args)) {
            return false;
        }
        return this.instant == that.instant;
    }

    @NonNull
    public final JSONObject getArgsObject() {
        return this.args;
    }

    @NonNull
    public final String getEventKey() {
        return this.eventName;
    }

    @Override
    public int hashCode() {
        int hashCode = this.eventName.hashCode() * 31;
        ViewData viewData = this.viewData;
        // Combines fields with the usual 31 multiplier. A null viewData contributes 0, and
        // Boolean.hashCode gives 1231 for true and 1237 for false. So with viewData null and
        // instant false the result is ((eventName hash * 31) * 31 + args hash) * 31 + 1237.
        return ((((hashCode + (viewData == null ? 0 : viewData.hashCode())) * 31) + this.args.hashCode()) * 31) + Boolean.hashCode(this.instant);
    }

    public final boolean isInstant() {
        return this.instant;
    }

    @Nullable
    public final ViewData getViewDataRef() {
        return this.viewData;
    }

    @Override
    @NonNull
    public String toString() {
        return "InputData(eventName=" + this.eventName + ", viewData=" + this.viewData + ", args=" + this.args + ", instant=" + this.instant + ")";
    }

    /**
     * Location of an event: pageKey is required, while moduleName and elementName may be null and
     * count as equal when both are null.
     */
    public static final class ViewData {

        @NonNull
        public final String pageKey;
        @Nullable
        public final String moduleName;
        @Nullable
        public final String elementName;

        public ViewData(@NonNull String pageKey, @Nullable String moduleName, @Nullable String elementName) {
            Intrinsics.checkNotNullParameter(pageKey, "pageKey");
            this.pageKey = pageKey;
            this.moduleName = moduleName;
            this.elementName = elementName;
        }

        /**
         * Defaults constructor: bit 2 forces moduleName to null and bit 4 forces elementName to
         * null. Bit 1 has no effect because pageKey has no default. For example, i = 6 yields
         * ViewData(pageKey, null, null).
         */
        public ViewData(String pageKey, String moduleName, String elementName, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(pageKey, (i & 2) != 0 ? null : moduleName, (i & 4) != 0 ? null : elementName);
        }

        /**
         * Same mask rule as the outer copy$default: bit 1 keeps pageKey, 2 moduleName and 4
         * elementName; i = 7 returns a copy equal to this instance.
         */
        public static ViewData copy$default(ViewData viewData, String pageKey, String moduleName, String elementName, int i, Object obj) {
            if ((i & 1) != 0) {
                pageKey = viewData.pageKey;
            }
            if ((i & 2) != 0) {
                moduleName = viewData.moduleName;
            }
            if ((i & 4) != 0) {
                elementName = viewData.elementName;
            }
            return viewData.copy(pageKey, moduleName, elementName);
        }

        @NonNull
        public final String component1() {
            return this.pageKey;
        }

        @Nullable
        public final String component2() {
            return this.moduleName;
        }

        @Nullable
        public final String component3() {
            return this.elementName;
        }

        @NonNull
        public final ViewData copy(@NonNull String pageKey, @Nullable String moduleName, @Nullable String elementName) {
            Intrinsics.checkNotNullParameter(pageKey, "pageKey");
            return new ViewData(pageKey, moduleName, elementName);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewData)) {
                return false;
            }
            ViewData that = (ViewData) other;
            if (!Intrinsics.areEqual(this.pageKey, that.pageKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moduleName, that.moduleName)) {
                return false;
            }
            return Intrinsics.areEqual(this.elementName, that.elementName);
        }

        @Nullable
        public final String getElementRef() {
            return this.elementName;
        }

        @Nullable
        public final String getModuleRef() {
            return this.moduleName;
        }

        @NonNull
        public final String getPageKeyRef() {
            return this.pageKey;
        }

        @Override
        public int hashCode() {
            // With pageKey "p" and both other fields null the result is "p".hashCode() * 961,
            // since each null adds 0 before the next multiplication by 31.
            int hashCode = ((this.pageKey.hashCode() * 31) + (this.moduleName == null ? 0 : this.moduleName.hashCode())) * 31;
            String elementName = this.elementName;
            return hashCode + (elementName != null ? elementName.hashCode() : 0);
        }

        @Override
        @NonNull
        public String toString() {
            return "ViewData(pageKey=" + this.pageKey + ", moduleName=" + this.moduleName + ", elementName=" + this.elementName + ")";
        }
    }
}
