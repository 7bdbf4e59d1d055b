/*
 * Offers one builder function per row model type, each taking Epoxy's model collector and an
 * initializer that configures the model through its builder interface. Every function follows the
 * same three steps: create a fresh model, pass it to the initializer, then add it to the
 * collector. Because the initializer runs before the add, the collector receives a model that is
 * already configured, and no model object is shared between calls. The class holds no state of its
 * own.
 */
package app.home.epoxy;

import com.airbnb.epoxy.ModelCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelBuildersKt {
    /**
     * A new StackItemModel is made on every call, so settings from one call never carry into the
     * next row.
     */
    public static final void stackItem(ModelCollector modelCollector, Function1<? super StackModelBuilder, Unit> modelInitializer) {
        StackItemModel model = new StackItemModel();
        // The initializer sees the model only as a StackModelBuilder, so it can reach builder
        // methods but not the model's other members.
        modelInitializer.invoke(model);
        // If the initializer throws, this line is not reached and the model is never added.
        modelCollector.add(model);
    }

    /**
     * Uses the same create, configure and add order as stackItem; only the model and builder types
     * differ.
     */
    public static final void blockItem(ModelCollector modelCollector, Function1<? super BlockModelBuilder, Unit> modelInitializer) {
        BlockItemModel model = new BlockItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void boxItem(ModelCollector modelCollector, Function1<? super BoxModelBuilder, Unit> modelInitializer) {
        BoxItemModel model = new BoxItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void cardItem(ModelCollector modelCollector, Function1<? super CardModelBuilder, Unit> modelInitializer) {
        CardItemModel model = new CardItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void cellItem(ModelCollector modelCollector, Function1<? super CellModelBuilder, Unit> modelInitializer) {
        CellItemModel model = new CellItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    /**
     * The collector gets the exact instance the initializer configured, with nothing copied in
     * between.
     */
    public static final void chipItem(ModelCollector modelCollector, Function1<? super ChipModelBuilder, Unit> modelInitializer) {
        ChipItemModel model = new ChipItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void columnItem(ModelCollector modelCollector, Function1<? super ColumnModelBuilder, Unit> modelInitializer) {
        ColumnItemModel model = new ColumnItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void entryItem(ModelCollector modelCollector, Function1<? super EntryModelBuilder, Unit> modelInitializer) {
        EntryItemModel model = new EntryItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    /**
     * The builder type passed to the initializer matches the model created, so FeatureItemModel is
     * configured through FeatureModelBuilder.
     */
    public static final void featureItem(ModelCollector modelCollector, Function1<? super FeatureModelBuilder, Unit> modelInitializer) {
        FeatureItemModel model = new FeatureItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void frameItem(ModelCollector modelCollector, Function1<? super FrameModelBuilder, Unit> modelInitializer) {
        FrameItemModel model = new FrameItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void gridItem(ModelCollector modelCollector, Function1<? super GridModelBuilder, Unit> modelInitializer) {
        GridItemModel model = new GridItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void groupItem(ModelCollector modelCollector, Function1<? super GroupModelBuilder, Unit> modelInitializer) {
        GroupItemModel model = new GroupItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    /**
     * Calling this twice adds two separate LaneItemModel objects, each with its own settings.
     */
    public static final void laneItem(ModelCollector modelCollector, Function1<? super LaneModelBuilder, Unit> modelInitializer) {
        LaneItemModel model = new LaneItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void panelItem(ModelCollector modelCollector, Function1<? super PanelModelBuilder, Unit> modelInitializer) {
        PanelItemModel model = new PanelItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void patchItem(ModelCollector modelCollector, Function1<? super PatchModelBuilder, Unit> modelInitializer) {
        PatchItemModel model = new PatchItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void pieceItem(ModelCollector modelCollector, Function1<? super PieceModelBuilder, Unit> modelInitializer) {
        PieceItemModel model = new PieceItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void plateItem(ModelCollector modelCollector, Function1<? super PlateModelBuilder, Unit> modelInitializer) {
        PlateItemModel model = new PlateItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    /**
     * Any id the row needs must be set inside the initializer, because the function adds the model
     * as soon as the initializer returns.
     */
    public static final void rowItem(ModelCollector modelCollector, Function1<? super RowModelBuilder, Unit> modelInitializer) {
        RowItemModel model = new RowItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    /**
     * The initializer must call lifecycleOwner and marketings. Without them, MarketingItemModel's
     * addTo check throws IllegalStateException when it runs.
     */
    public static final void marketingItem(ModelCollector modelCollector, Function1<? super MarketingModelBuilder, Unit> modelInitializer) {
        // The model begins with cleared flags and a null pageKey, so whatever the initializer does
        // not set keeps these starting values.
        MarketingItemModel model = new MarketingItemModel();
        modelInitializer.invoke(model);
        // Adding happens only after the initializer has returned, so the required values are in
        // place before the model reaches the collector.
        modelCollector.add(model);
    }

    public static final void sectionItem(ModelCollector modelCollector, Function1<? super SectionModelBuilder, Unit> modelInitializer) {
        SectionItemModel model = new SectionItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void shelfItem(ModelCollector modelCollector, Function1<? super ShelfModelBuilder, Unit> modelInitializer) {
        ShelfItemModel model = new ShelfItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    /**
     * As elsewhere, the model is created with its no-argument constructor before the initializer
     * runs.
     */
    public static final void slotItem(ModelCollector modelCollector, Function1<? super SlotModelBuilder, Unit> modelInitializer) {
        SlotItemModel model = new SlotItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void spotItem(ModelCollector modelCollector, Function1<? super SpotModelBuilder, Unit> modelInitializer) {
        SpotItemModel model = new SpotItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void stripItem(ModelCollector modelCollector, Function1<? super StripModelBuilder, Unit> modelInitializer) {
        StripItemModel model = new StripItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void tileItem(ModelCollector modelCollector, Function1<? super TileModelBuilder, Unit> modelInitializer) {
        TileItemModel model = new TileItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void widgetItem(ModelCollector modelCollector, Function1<? super WidgetModelBuilder, Unit> modelInitializer) {
        WidgetItemModel model = new WidgetItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    /**
     * Each call that returns normally adds exactly one model, and the order of the functions in
     * this class has no effect.
     */
    public static final void zoneItem(ModelCollector modelCollector, Function1<? super ZoneModelBuilder, Unit> modelInitializer) {
        ZoneItemModel model = new ZoneItemModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }
}
