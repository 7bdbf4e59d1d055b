/*
 * Defines a JSON data model for a request record and its nested parts, built on the Google HTTP
 * client's GenericJson so that the library's parser and generator map each @Key field to a JSON
 * property of the same name. Request holds flat strings, flags, quoted 64-bit numbers, date-times,
 * lists and string maps, plus nested objects (Bounds, Labels, Flags, Items, Detail with
 * Coordinates, Attachment with Content, Options). Each nested object is itself a GenericJson, so
 * one parse fills the whole tree. Every setter returns its own object so calls chain, and every
 * type overrides set and clone only to narrow the return type. No accessor checks or converts a
 * value except Content, which turns raw bytes into Base64 text and back.
 */
package app.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Base64;
import com.google.api.client.util.Data;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;
import java.util.List;
import java.util.Map;

public final class Request extends GenericJson {

    /**
     * Flags use Boolean wrappers, not primitives, so a key absent from the JSON leaves the field
     * null. Callers must null-check before unboxing: if (r.getPinned()) throws
     * NullPointerException when pinned was never set.
     */
    @Key
    public Boolean pinned;

    @Key
    public String source;

    static {
        // keeps list elements of this type from being dropped as nulls
        Data.nullOf(Rect.class);
    }

    @Key
    public String label;

    @JsonString
    @Key
    public Long timestamp;

    @Key
    public Boolean selected;

    /**
     * The parser builds each array element from the declared generic type, so List<Step> decides
     * what every item in the steps array becomes.
     */
    @Key
    public List<Step> steps;

    @Key
    public String token;

    @Key
    public String description;

    /**
     * Holds a nested object, not an array, so the JSON shape is {"items":{"entries":[...]}}; the
     * list itself lives one level down in Items.entries.
     */
    @Key
    public Items items;

    @Key
    public Boolean locked;

    @Key
    public DateTime banner;

    @Key
    public DateTime media;

    @Key
    public List<String> aliases;

    @Key
    public DateTime thumbnail;

    /**
     * tag is a single string under key tag; it shares no data with tags (a Labels object) or
     * labels (a string array), although the names are close.
     */
    @Key
    public String tag;

    @Key
    public String url;

    @Key
    public Boolean enabled;

    @Key
    public List<Rect> rects;

    /**
     * Parsed from a JSON object whose values must be strings; each property name becomes a map
     * key. meta, extras and attributes are three separate maps under their own keys.
     */
    @Key
    public Map<String, String> meta;

    @Key
    public User owner;

    @Key
    public Labels tags;

    @Key
    public Flags flags;

    @Key
    public String region;

    /**
     * Getters only read the public field, so a value assigned directly to r.label is returned here
     * as well.
     */
    public String getLabel() {
        return this.label;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Reads note, which is declared further down; field order in a class body does not matter to
     * methods.
     */
    public String getNote() {
        return this.note;
    }

    /**
     * Quoted like timestamp: createdAt 42 is serialized as "42", and a JSON string "42" parses
     * back to the Long 42.
     */
    @JsonString
    @Key
    public Long createdAt;

    @Key
    public String reference;

    @Key
    public User author;

    public Bounds getBounds() {
        return this.bounds;
    }

    @Key
    public Map<String, String> extras;

    @Key
    public DateTime image;

    @Key
    public Options options;

    public String getPath() {
        return this.path;
    }

    @JsonString
    @Key
    public Long updatedAt;

    @Key
    public DateTime preview;

    /**
     * labels is a plain string array under key labels, while tags holds a Labels object; setting
     * one leaves the other untouched.
     */
    @Key
    public List<String> labels;

    @Key
    public String category;

    @Key
    public Boolean visible;

    @Key
    public Boolean archived;

    @Key
    public String title;

    public Boolean getHidden() {
        return this.hidden;
    }

    @Key
    public User creator;

    public Boolean getActive() {
        return this.active;
    }

    @Key
    public String summary;

    @Key
    public List<String> keywords;

    public DateTime getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Setters assign and return this, so calls chain: new Request().setEnabled(true).setTitle("t")
     * yields one object with both fields set.
     */
    public Request setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Key
    public String font;

    public Boolean getSelected() {
        return this.selected;
    }

    @Key
    public Detail detail;

    public Boolean getLocked() {
        return this.locked;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * request and in its next serialization.
     */
    public Request setOwners(List<User> owners) {
        this.owners = owners;
        return this;
    }

    /**
     * Another quoted Long; like createdAt and updatedAt it is not checked against the other time
     * fields, so any order of values is stored as given.
     */
    @JsonString
    @Key
    public Long expiresAt;

    @Key
    public Map<String, String> attributes;

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    @Key
    public String slug;

    public Request setLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    @Key
    public String code;

    @Key
    public Boolean active;

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns subtitle, declared just below; like every getter here it yields null when the key
     * was absent.
     */
    public String getSubtitle() {
        return this.subtitle;
    }

    @Key
    public String subtitle;

    public Request setAliases(List<String> aliases) {
        this.aliases = aliases;
        return this;
    }

    @Key
    public Boolean sticky;

    public String getCategory() {
        return this.category;
    }

    @Key
    public Boolean hidden;

    /**
     * Keeps the given list instance; passing null clears steps, and the key then holds no value
     * for the generator to write.
     */
    public Request setSteps(List<Step> steps) {
        this.steps = steps;
        return this;
    }

    /**
     * owners is a JSON array of users, distinct from the single owner, author and creator objects;
     * each has its own key and setter.
     */
    @Key
    public List<User> owners;

    @Key
    public Boolean published;

    @Key
    public DateTime icon;

    public Detail getDetail() {
        return this.detail;
    }

    @Key
    public Boolean starred;

    public Boolean getVisible() {
        return this.visible;
    }

    @Key
    public String comment;

    @Key
    public Boolean deleted;

    public Request setExtras(Map<String, String> extras) {
        this.extras = extras;
        return this;
    }

    public Boolean getPinned() {
        return this.pinned;
    }

    @Key
    public String note;

    @Override
    public Request set(String fieldName,
                       Object value) {
        return (Request) super.set(fieldName, value);
    }

    public Request setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getSummary() {
        return this.summary;
    }

    /**
     * Nested size-and-offset object; its offset is quoted in JSON, while width and height are
     * plain numbers.
     */
    @Key
    public Bounds bounds;

    public Request setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
        return this;
    }

    public Request setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public Items getItems() {
        return this.items;
    }

    public Request setOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Nested file object; its Content keeps the data as Base64 text, so the JSON never carries raw
     * bytes.
     */
    @Key
    public Attachment attachment;

    public Request setSource(String source) {
        this.source = source;
        return this;
    }

    public User getAuthor() {
        return this.author;
    }

    @Key
    public String path;

    public Request setAttachment(Attachment attachment) {
        this.attachment = attachment;
        return this;
    }

    public Request setReference(String reference) {
        this.reference = reference;
        return this;
    }

    public Flags getFlags() {
        return this.flags;
    }

    public Request setVerified(Boolean verified) {
        this.verified = verified;
        return this;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Replaces the whole rect list with the caller's instance; nothing is merged with a previous
     * list.
     */
    public Request setRects(List<Rect> rects) {
        this.rects = rects;
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    @Key
    public Boolean verified;

    public Request setPreview(DateTime preview) {
        this.preview = preview;
        return this;
    }

    public Boolean getStarred() {
        return this.starred;
    }

    public Request setDeleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    public Request setCreator(User creator) {
        this.creator = creator;
        return this;
    }

    public DateTime getBanner() {
        return this.banner;
    }

    public Request setMedia(DateTime media) {
        this.media = media;
        return this;
    }

    public DateTime getImage() {
        return this.image;
    }

    public Request setTags(Labels tags) {
        this.tags = tags;
        return this;
    }

    public Request setToken(String token) {
        this.token = token;
        return this;
    }

    public Request setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public String getRegion() {
        return this.region;
    }

    public Request setSlug(String slug) {
        this.slug = slug;
        return this;
    }

    public Request setKeywords(List<String> keywords) {
        this.keywords = keywords;
        return this;
    }

    public String getCode() {
        return this.code;
    }

    public Request setCode(String code) {
        this.code = code;
        return this;
    }

    public Request setPublished(Boolean published) {
        this.published = published;
        return this;
    }

    public Request setSticky(Boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public Request setMeta(Map<String, String> meta) {
        this.meta = meta;
        return this;
    }

    /**
     * Writes color, whose field is declared after this method; the JSON key is color.
     */
    public Request setColor(String color) {
        this.color = color;
        return this;
    }

    @Key
    public String color;

    public Request setLabel(String label) {
        this.label = label;
        return this;
    }

    public Request setFont(String font) {
        this.font = font;
        return this;
    }

    public List<User> getOwners() {
        return this.owners;
    }

    public Request setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
        return this;
    }

    public List<String> getLabels() {
        return this.labels;
    }

    /**
     * Field behind getName and setName; the JSON key is name.
     */
    @Key
    public String name;

    public Request setArchived(Boolean archived) {
        this.archived = archived;
        return this;
    }

    public List<String> getAliases() {
        return this.aliases;
    }

    public Request setNote(String note) {
        this.note = note;
        return this;
    }

    public Request setIcon(DateTime icon) {
        this.icon = icon;
        return this;
    }

    public Request setOwner(User owner) {
        this.owner = owner;
        return this;
    }

    public List<Step> getSteps() {
        return this.steps;
    }

    public Request setPath(String path) {
        this.path = path;
        return this;
    }

    public Request setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public Map<String, String> getExtras() {
        return this.extras;
    }

    public Request setBounds(Bounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public Long getCreatedAt() {
        return this.createdAt;
    }

    public Request setActive(Boolean active) {
        this.active = active;
        return this;
    }

    public Request setHidden(Boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public String getComment() {
        return this.comment;
    }

    public Request setThumbnail(DateTime thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public String getSource() {
        return this.source;
    }

    public Request setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public Request setLocked(Boolean locked) {
        this.locked = locked;
        return this;
    }

    public String getReference() {
        return this.reference;
    }

    public Request setTitle(String title) {
        this.title = title;
        return this;
    }

    public Boolean getVerified() {
        return this.verified;
    }

    public Request setName(String name) {
        this.name = name;
        return this;
    }

    public Request setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public Request setDescription(String description) {
        this.description = description;
        return this;
    }

    public Request setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    public DateTime getPreview() {
        return this.preview;
    }

    public Request setCategory(String category) {
        this.category = category;
        return this;
    }

    public User getCreator() {
        return this.creator;
    }

    public Request setDetail(Detail detail) {
        this.detail = detail;
        return this;
    }

    public Labels getTags() {
        return this.tags;
    }

    public Request setPinned(Boolean pinned) {
        this.pinned = pinned;
        return this;
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public Long getUpdatedAt() {
        return this.updatedAt;
    }

    public Request setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public Options getOptions() {
        return this.options;
    }

    public List<String> getKeywords() {
        return this.keywords;
    }

    public Request setItems(Items items) {
        this.items = items;
        return this;
    }

    public Attachment getAttachment() {
        return this.attachment;
    }

    public Boolean getSticky() {
        return this.sticky;
    }

    public Request setAuthor(User author) {
        this.author = author;
        return this;
    }

    public List<Rect> getRects() {
        return this.rects;
    }

    public String getColor() {
        return this.color;
    }

    public Request setFlags(Flags flags) {
        this.flags = flags;
        return this;
    }

    public Boolean getDeleted() {
        return this.deleted;
    }

    public String getFont() {
        return this.font;
    }

    public Request setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DateTime getMedia() {
        return this.media;
    }

    public Long getExpiresAt() {
        return this.expiresAt;
    }

    public Request setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getToken() {
        return this.token;
    }

    public Boolean getArchived() {
        return this.archived;
    }

    public Request setStarred(Boolean starred) {
        this.starred = starred;
        return this;
    }

    public String getSlug() {
        return this.slug;
    }

    public DateTime getIcon() {
        return this.icon;
    }

    public Boolean getPublished() {
        return this.published;
    }

    public Request setBanner(DateTime banner) {
        this.banner = banner;
        return this;
    }

    public User getOwner() {
        return this.owner;
    }

    public Request setImage(DateTime image) {
        this.image = image;
        return this;
    }

    public Map<String, String> getMeta() {
        return this.meta;
    }

    public Request setRegion(String region) {
        this.region = region;
        return this;
    }

    /**
     * Covariant override so callers get a Request without casting. The copy comes from the
     * superclass clone, which produces an object of the same runtime class, so the cast holds.
     */
    @Override
    public Request clone() {
        return (Request) super.clone();
    }

    /**
     * Bounds groups an offset with a width and a height. Only offset is quoted in JSON; width 10
     * is written as the bare number 10.
     */
    public static final class Bounds extends GenericJson {

        /**
         * 64-bit offset written as a string, so an offset of 5 travels as "5" while the Integer
         * fields below stay unquoted.
         */
        @JsonString
        @Key
        public Long offset;

        @Key
        public Integer width;

        @Key
        public Integer height;

        @Override
        public Bounds clone() {
            return (Bounds) super.clone();
        }

        public Long getOffset() {
            return this.offset;
        }

        public Integer getWidth() {
            return this.width;
        }

        public Integer getHeight() {
            return this.height;
        }

        /**
         * Same narrowing override as Request.set: it assigns offset, width or height by name, or
         * keeps any other name as an extra property of the bounds object.
         */
        @Override
        public Bounds set(String fieldName, Object value) {
            return (Bounds) super.set(fieldName,
                    value);
        }

        public Bounds setOffset(Long offset) {
            this.offset = offset;
            return this;
        }

        public Bounds setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Bounds setHeight(Integer height) {
            this.height = height;
            return this;
        }
    }

    /**
     * Three string slots under the request's tags key. The accessors apply no precedence between
     * primary, secondary and fallback; choosing among them is left to callers.
     */
    public static final class Labels extends GenericJson {

        @Key
        public String fallback;

        @Key
        public String secondary;

        @Key
        public String primary;

        @Override
        public Labels clone() {
            return (Labels) super.clone();
        }

        public String getPrimary() {
            return this.primary;
        }

        public String getSecondary() {
            return this.secondary;
        }

        public String getFallback() {
            return this.fallback;
        }

        @Override
        public Labels set(String fieldName, Object value) {
            return (Labels) super.set(fieldName,
                    value);
        }

        public Labels setPrimary(String primary) {
            this.primary = primary;
            return this;
        }

        public Labels setSecondary(String secondary) {
            this.secondary = secondary;
            return this;
        }

        public Labels setFallback(String fallback) {
            this.fallback = fallback;
            return this;
        }
    }

    /**
     * Two nullable flags under the request's flags key; an unset flag stays null and is distinct
     * from false.
     */
    public static final class Flags extends GenericJson {

        @Key
        public Boolean finished;

        @Key
        public Boolean ready;

        @Override
        public Flags clone() {
            return (Flags) super.clone();
        }

        public Boolean getReady() {
            return this.ready;
        }

        public Boolean getFinished() {
            return this.finished;
        }

        @Override
        public Flags set(String fieldName, Object value) {
            return (Flags) super.set(fieldName,
                    value);
        }

        public Flags setReady(Boolean ready) {
            this.ready = ready;
            return this;
        }

        public Flags setFinished(Boolean finished) {
            this.finished = finished;
            return this;
        }
    }

    /**
     * Wrapper object whose only declared property is the entries array; the element type comes
     * from List<Entry>.
     */
    public static final class Items extends GenericJson {

        @Key
        public List<Entry> entries;

        @Override
        public Items clone() {
            return (Items) super.clone();
        }

        public List<Entry> getEntries() {
            return this.entries;
        }

        @Override
        public Items set(String fieldName, Object value) {
            return (Items) super.set(fieldName,
                    value);
        }

        public Items setEntries(List<Entry> entries) {
            this.entries = entries;
            return this;
        }
    }

    /**
     * Bag of optional display values under the request's detail key: strings, Integer positions,
     * 32-bit Float measures and a nested Coordinates object. No field is validated, so a negative
     * order or an opacity of 5 is stored as given.
     */
    public static final class Detail extends GenericJson {

        @Key
        public String suffix;

        @Key
        public String marker;

        @Key
        public String firstLine;

        @Key
        public Boolean enabled;

        /**
         * Float holds 32-bit values, so a JSON number such as 0.1 parses to the nearest float,
         * which differs slightly from the double 0.1.
         */
        @Key
        public Float scale;

        @Key
        public Integer order;

        @Key
        public String headline;

        @Key
        public Integer column;

        @Key
        public String subheadline;

        /**
         * Reads count, whose field is declared further down; the JSON key is count.
         */
        public Integer getCount() {
            return this.count;
        }

        @Key
        public Float opacity;

        @Key
        public Float ratio;

        public String getHint() {
            return this.hint;
        }

        @Key
        public Coordinates coordinates;

        @Key
        public Integer rank;

        public Coordinates getCoordinates() {
            return this.coordinates;
        }

        @Key
        public Float margin;

        public Float getMargin() {
            return this.margin;
        }

        public String getSuffix() {
            return this.suffix;
        }

        public Integer getColumn() {
            return this.column;
        }

        /**
         * count and size are separate Integer keys; neither is derived from the other or from any
         * list length.
         */
        @Key
        public Integer count;

        @Key
        public Integer size;

        public String getCaption() {
            return this.caption;
        }

        public Integer getOrder() {
            return this.order;
        }

        @Key
        public String caption;

        public String getHeadline() {
            return this.headline;
        }

        public String getSubheadline() {
            return this.subheadline;
        }

        public Integer getRank() {
            return this.rank;
        }

        @Override
        public Detail set(String fieldName, Object value) {
            return (Detail) super.set(fieldName,
                    value);
        }

        @Key
        public Float weight;

        @Key
        public String third;

        @Key
        public String hint;

        public Detail setWeight(Float weight) {
            this.weight = weight;
            return this;
        }

        public Detail setFirstLine(String firstLine) {
            this.firstLine = firstLine;
            return this;
        }

        /**
         * Assigns secondLine, whose field is declared further down; its JSON key is secondLine.
         */
        public Detail setSecondLine(String secondLine) {
            this.secondLine = secondLine;
            return this;
        }

        /**
         * Parameter and field are both named third, so the serialized key is third even though the
         * accessor says ThirdLine.
         */
        public Detail setThirdLine(String third) {
            this.third = third;
            return this;
        }

        public Detail setRatio(Float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Detail setScale(Float scale) {
            this.scale = scale;
            return this;
        }

        public Detail setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Detail setOpacity(Float opacity) {
            this.opacity = opacity;
            return this;
        }

        public Detail setSize(Integer size) {
            this.size = size;
            return this;
        }

        public Detail setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Detail setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Detail setCoordinates(Coordinates coordinates) {
            this.coordinates = coordinates;
            return this;
        }

        public Detail setMargin(Float margin) {
            this.margin = margin;
            return this;
        }

        public Detail setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public Detail setMarker(String marker) {
            this.marker = marker;
            return this;
        }

        public Detail setColumn(Integer column) {
            this.column = column;
            return this;
        }

        public Detail setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public Detail setOrder(Integer order) {
            this.order = order;
            return this;
        }

        public Detail setHeadline(String headline) {
            this.headline = headline;
            return this;
        }

        public Detail setSubheadline(String subheadline) {
            this.subheadline = subheadline;
            return this;
        }

        public Detail setRank(Integer rank) {
            this.rank = rank;
            return this;
        }

        public Float getWeight() {
            return this.weight;
        }

        public String getFirstLine() {
            return this.firstLine;
        }

        @Key
        public String secondLine;

        public String getSecondLine() {
            return this.secondLine;
        }

        public String getThirdLine() {
            return this.third;
        }

        public Float getRatio() {
            return this.ratio;
        }

        public String getMarker() {
            return this.marker;
        }

        public Float getScale() {
            return this.scale;
        }

        public Boolean getEnabled() {
            return this.enabled;
        }

        public Float getOpacity() {
            return this.opacity;
        }

        public Integer getSize() {
            return this.size;
        }

        @Override
        public Detail clone() {
            return (Detail) super.clone();
        }

        /**
         * Position with Double precision under the detail's coordinates key. Values are not
         * range-checked, so a latitude of 200 is kept as given.
         */
        public static final class Coordinates extends GenericJson {

            @Key
            public Double altitude;

            @Key
            public Double longitude;

            @Key
            public Double latitude;

            @Override
            public Coordinates clone() {
                return (Coordinates) super.clone();
            }

            public Double getLatitude() {
                return this.latitude;
            }

            public Double getLongitude() {
                return this.longitude;
            }

            public Double getAltitude() {
                return this.altitude;
            }

            /**
             * Narrowing override; set("latitude", 1.5) reaches the declared field, while an
             * unknown name becomes an extra property of the coordinates object.
             */
            @Override
            public Coordinates set(String fieldName, Object value) {
                return (Coordinates) super.set(fieldName,
                        value);
            }

            public Coordinates setLatitude(Double latitude) {
                this.latitude = latitude;
                return this;
            }

            public Coordinates setLongitude(Double longitude) {
                this.longitude = longitude;
                return this;
            }

            public Coordinates setAltitude(Double altitude) {
                this.altitude = altitude;
                return this;
            }
        }
    }

    /**
     * Pairs a filename with a Content object; the two are independent and neither is derived from
     * the other.
     */
    public static final class Attachment extends GenericJson {

        @Key
        public Content content;

        @Override
        public Attachment clone() {
            return (Attachment) super.clone();
        }

        public String getFilename() {
            return this.filename;
        }

        public Content getContent() {
            return this.content;
        }

        @Override
        public Attachment set(String fieldName, Object value) {
            return (Attachment) super.set(fieldName,
                    value);
        }

        @Key
        public String filename;

        public Attachment setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Attachment setContent(Content content) {
            this.content = content;
            return this;
        }

        /**
         * Holds payload text and its media type. The bytes exist only in encoded form, and
         * getBytes and setBytes convert on each call.
         */
        public static final class Content extends GenericJson {

            @Override
            public Content clone() {
                return (Content) super.clone();
            }

            /**
             * encoded carries the Base64 text that the JSON holds; mime is the field behind
             * getMimeType and setMimeType, so its JSON key is mime.
             */
            @Key
            public String encoded;

            @Key
            public String mime;

            // the encoded field holds the bytes as Base64 text
            public byte[] getBytes() {
                // Decodes the stored text on each call instead of caching, so the result reflects
                // text assigned by setEncoded or by the parser as well as by setBytes.
                return Base64.decodeBase64(this.encoded);
            }

            public Content setBytes(byte[] bytes) {
                // Encodes with the URL-safe alphabet ('-' and '_' in place of '+' and '/') and
                // without '=' padding: the bytes 0xFB 0xFF become "-_8" rather than "+/8=".
                this.encoded = Base64.encodeBase64URLSafeString(bytes);
                return this;
            }

            public String getEncoded() {
                return this.encoded;
            }

            public String getMimeType() {
                return this.mime;
            }

            @Override
            public Content set(String fieldName, Object value) {
                return (Content) super.set(fieldName,
                        value);
            }

            /**
             * Stores the text as given, with no decoding or check; any problem in it surfaces only
             * when getBytes decodes it.
             */
            public Content setEncoded(String encoded) {
                this.encoded = encoded;
                return this;
            }

            /**
             * Writes the mime field, so the serialized key is mime, not mimeType.
             */
            public Content setMimeType(String mime) {
                this.mime = mime;
                return this;
            }
        }
    }

    /**
     * Large set of optional Boolean switches under the request's options key. Each starts null,
     * and null means the key was absent rather than false. The accessors only store and read, and
     * no switch depends on another.
     */
    public static final class Options extends GenericJson {

        @Key
        public Boolean previewable;

        @Key
        public Boolean pinnable;

        @Key
        public Boolean archivable;

        @Key
        public Boolean emailDigest;

        @Key
        public Boolean autoPublish;

        @Key
        public Boolean translatable;

        @Key
        public Boolean notifyUsers;

        @Key
        public Boolean showAuthor;

        @Key
        public Boolean searchable;

        @Key
        public Boolean allowLikes;

        @Key
        public Boolean showTags;

        @Key
        public Boolean captchaRequired;

        @Key
        public Boolean readonly;

        @Key
        public Boolean forceSsl;

        @Key
        public Boolean autoRenew;

        @Key
        public Boolean indexable;

        @Key
        public Boolean mobileFriendly;

        @Key
        public Boolean shareable;

        @Key
        public Boolean requireLogin;

        @Key
        public Boolean allowGuests;

        @Key
        public Boolean showPrice;

        @Key
        public Boolean anonymous;

        @Key
        public Boolean trackViews;

        @Key
        public Boolean autoSave;

        @Key
        public Boolean showBadge;

        @Key
        public Boolean exportable;

        @Key
        public Boolean showRating;

        @Key
        public Boolean printerFriendly;

        @Key
        public Boolean showDates;

        @Key
        public Boolean darkMode;

        @Key
        public Boolean strictMode;

        @Key
        public Boolean notifyOwner;

        public Boolean getAutoPublish() {
            return this.autoPublish;
        }

        public Options setShowDates(Boolean showDates) {
            this.showDates = showDates;
            return this;
        }

        public Boolean getRequireLogin() {
            return this.requireLogin;
        }

        public Options setShowAuthor(Boolean showAuthor) {
            this.showAuthor = showAuthor;
            return this;
        }

        public Boolean getAnonymous() {
            return this.anonymous;
        }

        public Options setShowTags(Boolean showTags) {
            this.showTags = showTags;
            return this;
        }

        public Boolean getTrackViews() {
            return this.trackViews;
        }

        public Options setForceSsl(Boolean forceSsl) {
            this.forceSsl = forceSsl;
            return this;
        }

        public Boolean getShareable() {
            return this.shareable;
        }

        public Options setStrictMode(Boolean strictMode) {
            this.strictMode = strictMode;
            return this;
        }

        public Boolean getShowDates() {
            return this.showDates;
        }

        public Options setAllowGuests(Boolean allowGuests) {
            this.allowGuests = allowGuests;
            return this;
        }

        public Boolean getShowAuthor() {
            return this.showAuthor;
        }

        public Options setCaptchaRequired(Boolean captchaRequired) {
            this.captchaRequired = captchaRequired;
            return this;
        }

        public Boolean getShowTags() {
            return this.showTags;
        }

        public Boolean getForceSsl() {
            return this.forceSsl;
        }

        public Options setMobileFriendly(Boolean mobileFriendly) {
            this.mobileFriendly = mobileFriendly;
            return this;
        }

        public Boolean getStrictMode() {
            return this.strictMode;
        }

        /**
         * Declared between the accessors that use it; field position has no effect on
         * serialization or access.
         */
        @Key
        public Boolean compactView;

        public Options setCompactView(Boolean compactView) {
            this.compactView = compactView;
            return this;
        }

        public Boolean getAllowGuests() {
            return this.allowGuests;
        }

        public Options setIndexable(Boolean indexable) {
            this.indexable = indexable;
            return this;
        }

        public Boolean getCaptchaRequired() {
            return this.captchaRequired;
        }

        public Options setDarkMode(Boolean darkMode) {
            this.darkMode = darkMode;
            return this;
        }

        public Boolean getMobileFriendly() {
            return this.mobileFriendly;
        }

        public Options setEmailDigest(Boolean emailDigest) {
            this.emailDigest = emailDigest;
            return this;
        }

        public Boolean getCompactView() {
            return this.compactView;
        }

        public Boolean getIndexable() {
            return this.indexable;
        }

        public Options setAutoRenew(Boolean autoRenew) {
            this.autoRenew = autoRenew;
            return this;
        }

        public Boolean getAutoRenew() {
            return this.autoRenew;
        }

        public Boolean getDarkMode() {
            return this.darkMode;
        }

        /**
         * collapsible and sortable each have one setter and one getter further down; the JSON keys
         * match these field names.
         */
        @Key
        public Boolean collapsible;

        @Key
        public Boolean sortable;

        public Boolean getEmailDigest() {
            return this.emailDigest;
        }

        public Options setExportable(Boolean exportable) {
            this.exportable = exportable;
            return this;
        }

        public Options setReadonly(Boolean readonly) {
            this.readonly = readonly;
            return this;
        }

        public Boolean getExportable() {
            return this.exportable;
        }

        public Options setArchivable(Boolean archivable) {
            this.archivable = archivable;
            return this;
        }

        public Boolean getReadonly() {
            return this.readonly;
        }

        public Options setPinnable(Boolean pinnable) {
            this.pinnable = pinnable;
            return this;
        }

        public Boolean getArchivable() {
            return this.archivable;
        }

        public Options setPreviewable(Boolean previewable) {
            this.previewable = previewable;
            return this;
        }

        public Boolean getPinnable() {
            return this.pinnable;
        }

        /**
         * The accessor name differs from the field: setPrintable and getPrintable write and read
         * printerFriendly, so the JSON key is printerFriendly, never printable.
         */
        public Options setPrintable(Boolean printerFriendly) {
            this.printerFriendly = printerFriendly;
            return this;
        }

        public Options setCollapsible(Boolean collapsible) {
            this.collapsible = collapsible;
            return this;
        }

        public Boolean getPreviewable() {
            return this.previewable;
        }

        public Boolean getPrintable() {
            return this.printerFriendly;
        }

        public Boolean getCollapsible() {
            return this.collapsible;
        }

        public Options setTranslatable(Boolean translatable) {
            this.translatable = translatable;
            return this;
        }

        public Boolean getTranslatable() {
            return this.translatable;
        }

        public Options setSearchable(Boolean searchable) {
            this.searchable = searchable;
            return this;
        }

        public Boolean getSearchable() {
            return this.searchable;
        }

        public Boolean getSortable() {
            return this.sortable;
        }

        public Options setSortable(Boolean sortable) {
            this.sortable = sortable;
            return this;
        }

        /**
         * Assigns allowComments, declared further down alongside allowShares and allowDownloads;
         * the JSON keys match those field names.
         */
        public Options setAllowComments(Boolean allowComments) {
            this.allowComments = allowComments;
            return this;
        }

        public Boolean getAllowComments() {
            return this.allowComments;
        }

        public Options setAllowShares(Boolean allowShares) {
            this.allowShares = allowShares;
            return this;
        }

        public Boolean getAllowShares() {
            return this.allowShares;
        }

        public Options setAllowDownloads(Boolean allowDownloads) {
            this.allowDownloads = allowDownloads;
            return this;
        }

        public Boolean getAllowDownloads() {
            return this.allowDownloads;
        }

        public Options setAllowLikes(Boolean allowLikes) {
            this.allowLikes = allowLikes;
            return this;
        }

        public Boolean getAllowLikes() {
            return this.allowLikes;
        }

        public Options setShowBadge(Boolean showBadge) {
            this.showBadge = showBadge;
            return this;
        }

        public Options setShowPrice(Boolean showPrice) {
            this.showPrice = showPrice;
            return this;
        }

        @Key
        public Boolean allowComments;

        @Key
        public Boolean allowShares;

        public Options setShowRating(Boolean showRating) {
            this.showRating = showRating;
            return this;
        }

        @Key
        public Boolean allowDownloads;

        public Options setNotifyOwner(Boolean notifyOwner) {
            this.notifyOwner = notifyOwner;
            return this;
        }

        public Options setNotifyUsers(Boolean notifyUsers) {
            this.notifyUsers = notifyUsers;
            return this;
        }

        public Options setAutoSave(Boolean autoSave) {
            this.autoSave = autoSave;
            return this;
        }

        public Boolean getShowBadge() {
            return this.showBadge;
        }

        public Options setAutoPublish(Boolean autoPublish) {
            this.autoPublish = autoPublish;
            return this;
        }

        public Boolean getShowPrice() {
            return this.showPrice;
        }

        public Options setRequireLogin(Boolean requireLogin) {
            this.requireLogin = requireLogin;
            return this;
        }

        public Boolean getShowRating() {
            return this.showRating;
        }

        public Options setAnonymous(Boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Boolean getNotifyOwner() {
            return this.notifyOwner;
        }

        public Options setTrackViews(Boolean trackViews) {
            this.trackViews = trackViews;
            return this;
        }

        public Boolean getNotifyUsers() {
            return this.notifyUsers;
        }

        public Options setShareable(Boolean shareable) {
            this.shareable = shareable;
            return this;
        }

        public Boolean getAutoSave() {
            return this.autoSave;
        }

        /**
         * Narrowing override; set("darkMode", true) reaches the declared field, while any other
         * name is kept as an extra property of the options object.
         */
        @Override
        public Options set(String fieldName, Object value) {
            return (Options) super.set(fieldName,
                    value);
        }

        /**
         * Covariant override so callers get Options without casting; the copy is produced by the
         * superclass clone.
         */
        @Override
        public Options clone() {
            return (Options) super.clone();
        }
    }
}
