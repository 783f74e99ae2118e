package com.valnenia.automining.SettingMenu;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.SettingMenu.cheatMode.CheatModeWarning;
import com.valnenia.automining.SettingMenu.widgets.BooleanButtonBuilder;
import com.valnenia.automining.SettingMenu.widgets.CircleButton;
import com.valnenia.automining.SettingMenu.widgets.MiningOption;
import com.valnenia.automining.SettingMenu.widgets.ShapeButton;
import com.valnenia.automining.SettingMenu.widgets.SliderOptions;
import com.valnenia.automining.SettingMenu.widgets.enums.Modes;
import com.valnenia.automining.SettingMenu.widgets.enums.SettingMode;
import com.valnenia.automining.util.StandardComponents;
import com.valnenia.automining.util.Util;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_7842;
import net.minecraft.class_7843;
import net.minecraft.class_7845;

/**
 * Simple mode shows only the mode and done buttons. The other modes add tabs for the general,
 * mining and combat pages, and each page adds its own options.
 */
public class SettingScreen extends class_437 {

    private static final MiningOption[] GENERAL_SCREEN_OPTIONS = new MiningOption[]{SliderOptions.KEEP_FOOD};

    private static final MiningOption[] CHEAT_GENERAL_SCREEN_OPTIONS = new MiningOption[]{};

    private static final MiningOption[] MINING_SCREEN_OPTIONS = new MiningOption[]{SliderOptions.MINING_SPEED,
            SliderOptions.BLOCKS_PER_TICK,
            SliderOptions.MINING_RANGE,
            SliderOptions.MINING_DISTANCE};

    private static final MiningOption[] CHEAT_MINING_SCREEN_OPTIONS = new MiningOption[]{};

    private static final MiningOption[] COMBAT_SCREEN_OPTIONS = new MiningOption[]{SliderOptions.ATTACK_SPEED};

    private static final MiningOption[] CHEAT_COMBAT_SCREEN_OPTIONS = new MiningOption[]{};

    /**
     * Static, so the last page shown carries over to new instances. The no-argument constructor
     * reopens that page.
     */
    static SettingMode settingMode = SettingMode.general;
    class_310 mc = class_310.method_1551();


    public SettingScreen() {

        super(class_2561.method_43471("automining.menu"));
    }

    public SettingScreen(SettingMode mode) {
        super(class_2561.method_43471("automining.menu"));
        settingMode = mode;
    }

    @Override
    protected void method_25426() {
        // Used as the grid's column count. A span of 12 fills a line, 6 takes half and 4 a third;
        // the tabs (3 × 4) and the paired toggles (2 × 6) rely on this.
        int columns = 12;
        int col = 1;
        int colSpan = col;
        int width = StandardComponents.getWidgetWidth(colSpan);
        int height = 20;
        class_7845 gridWidget = new class_7845();

        gridWidget.method_46458().method_46464(StandardComponents.padding);
        class_7845.class_7939 rowhelper = gridWidget.method_47610(columns);
        class_7842 titleWidget = new class_7842(width, height, field_22785, field_22793);
        rowhelper.method_47613(titleWidget, columns);

        colSpan = col;
        width = StandardComponents.getWidgetWidth(colSpan);
        height = 20;
        // Click cycle: simple goes to normal, and cheat goes back to simple. Normal opens the
        // warning screen only while the method_25442 check holds; otherwise it goes back to
        // simple.
        class_4185 modeButton = class_4185.method_46430(class_2561.method_43471("automining.options.mode").method_10852(class_2561.method_43470(AutoMining.options.mode().toString())), (button) -> {

            if (AutoMining.options.mode() == Modes.simple) {
                AutoMining.options.setMode(Modes.normal);

            } else if (AutoMining.options.mode() == Modes.normal) {
                if (class_437.method_25442()) {

                    // The mode is not changed here; it is still normal when the warning screen
                    // opens.
                    mc.method_1507(new CheatModeWarning());
                } else {
                    AutoMining.options.setMode(Modes.simple);
                }
            } else {
                AutoMining.options.setMode(Modes.simple);
            }

            button.method_25355(class_2561.method_43471("automining.options.mode").method_10852(Util.booleanTextComponent(AutoMining.options.mode() == Modes.simple)));
            // Clears and rebuilds the screen so tabs and options match the new mode. This is why
            // the early return below can skip them.
            method_37067();
            method_25426();
        }).method_46437(width, height).method_46431();
        rowhelper.method_47613(modeButton, columns);

        // Simple mode stops here, with only the mode button and the done button.
        if (AutoMining.options.mode() == Modes.simple) {
            finalizeLayout(rowhelper, gridWidget, height);

            return;
        }

        colSpan = 3;
        width = StandardComponents.getWidgetWidth(colSpan);
        height = 20;
        // Each tab opens a new screen on its page. The tab for the current page is disabled below,
        // so clicking it cannot reopen the same page.
        class_4185 generalButton = class_4185.method_46430(class_2561.method_43471("automining.screen.general"), (button) -> {

            mc.method_1507(new SettingScreen(SettingMode.general));
        }).method_46437(width, height).method_46431();

        if (settingMode == SettingMode.general) {
            generalButton.field_22763 = false;
        }
        rowhelper.method_47613(generalButton, 4);

        colSpan = 3;
        width = StandardComponents.getWidgetWidth(colSpan);
        height = 20;
        class_4185 miningButton = class_4185.method_46430(class_2561.method_43471("automining.screen.mining"), (button) -> {

            mc.method_1507(new SettingScreen(SettingMode.mining));
        }).method_46437(width, height).method_46431();

        if (settingMode == SettingMode.mining) {
            miningButton.field_22763 = false;
        }
        rowhelper.method_47613(miningButton, 4);

        colSpan = 3;
        width = StandardComponents.getWidgetWidth(colSpan);
        height = 20;
        class_4185 combatButton = class_4185.method_46430(class_2561.method_43471("automining.screen.combat"), (button) -> {

            mc.method_1507(new SettingScreen(SettingMode.combat));
        }).method_46437(width, height).method_46431();

        if (settingMode == SettingMode.combat) {
            combatButton.field_22763 = false;
        }
        rowhelper.method_47613(combatButton, 4);

        col = 1;
        colSpan = col;

        // Sliders shared by normal and cheat mode come first, each on a full row.
        if (AutoMining.options.mode() == Modes.normal || AutoMining.options.mode() == Modes.cheat) {
            // The switch has no default, so a new SettingMode constant will not compile until
            // every switch here handles it.
            MiningOption[] options = switch (settingMode) {
                case general -> GENERAL_SCREEN_OPTIONS;
                case mining -> MINING_SCREEN_OPTIONS;
                case combat -> COMBAT_SCREEN_OPTIONS;
            };
            for (MiningOption option : options) {
                width = StandardComponents.getWidgetWidth(colSpan);
                class_339 widget = option.createButton(AutoMining.options, width);
                rowhelper.method_47613(widget, columns);
            }
        }
        if (AutoMining.options.mode() == Modes.cheat) {
            MiningOption[] options = switch (settingMode) {
                case general -> CHEAT_GENERAL_SCREEN_OPTIONS;
                case mining -> CHEAT_MINING_SCREEN_OPTIONS;
                case combat -> CHEAT_COMBAT_SCREEN_OPTIONS;
            };

            // Cheat-only toggles are added directly here: do_walk and auto_walk share a row, and
            // the walk speed slider takes the next full row.
            if (settingMode == SettingMode.general) {
                colSpan = 2;
                width = StandardComponents.getWidgetWidth(colSpan);
                class_339 doWalk = new BooleanButtonBuilder("do_walk",
                        AutoMining.options::isDoWalk, AutoMining.options::setDoWalk,
                        width, height).addToolTip("do_walk_tooltip").build();
                rowhelper.method_47613(doWalk, 6);
                colSpan = 2;
                width = StandardComponents.getWidgetWidth(colSpan);
                class_339 autoWalk = new BooleanButtonBuilder("auto_walk",
                        AutoMining.options::isAutoWalk, AutoMining.options::setAutoWalk,
                        width, height).addToolTip("auto_walk_tooltip").build();
                rowhelper.method_47613(autoWalk, 6);
                colSpan = 1;
                width = StandardComponents.getWidgetWidth(colSpan);
                class_339 widget = SliderOptions.WALK_SPEED.createButton(AutoMining.options, width);
                rowhelper.method_47613(widget, columns);
            }
        }
        if (settingMode == SettingMode.general) {
            if (AutoMining.options.mode() == Modes.cheat) {
                colSpan = 2;
                width = StandardComponents.getWidgetWidth(colSpan);
                // Left click moves to the next walk direction and right click to the previous one.
                // The label comes from the key "automining.options." plus the direction.
                class_339 widget = CircleButton.builder(class_2561.method_43471("automining.options.walk_direction").method_10852(class_2561.method_43471("automining.options." + AutoMining.options.getWalkDirection())), (input, rightClicked) -> {
                            if (rightClicked) {
                                AutoMining.options.setWalkDirection(AutoMining.options.getWalkDirection().previous());
                            } else {
                                AutoMining.options.setWalkDirection(AutoMining.options.getWalkDirection().next());
                            }
                            input.method_25355(class_2561.method_43471("automining.options.walk_direction").method_10852(class_2561.method_43471("automining.options." + AutoMining.options.getWalkDirection())));
                        })
                        .size(width, height)
                        .build();
                rowhelper.method_47613(widget, 6);

                widget = new BooleanButtonBuilder("fakeSneak",
                        AutoMining.options::isFakeSneak, AutoMining.options::setFakeSneak,
                        width, height).build();
                rowhelper.method_47613(widget, 6);
            }
        }
        // These general-page toggles appear in normal and cheat mode. Simple mode never gets this
        // far.
        if (settingMode == SettingMode.general) {
            colSpan = 2;
            width = StandardComponents.getWidgetWidth(colSpan);
            class_339 saveToolButton = new BooleanButtonBuilder("savetool",
                    AutoMining.options::isSaveTool, AutoMining.options::setSaveTool,
                    width, height).build();
            rowhelper.method_47613(saveToolButton, 6);

            colSpan = 2;
            width = StandardComponents.getWidgetWidth(colSpan);
            class_339 switchToolButton = new BooleanButtonBuilder("switchTool",
                    AutoMining.options::isSwitchTool, AutoMining.options::setSwitchTool,
                    width, height).build();
            rowhelper.method_47613(switchToolButton, 6);

            colSpan = 2;
            width = StandardComponents.getWidgetWidth(colSpan);
            class_339 eatFoodButton = new BooleanButtonBuilder("epicFood",
                    AutoMining.options::isEpicFood, AutoMining.options::setEpicFood,
                    width, height).build();
            rowhelper.method_47613(eatFoodButton, 6);

            colSpan = 2;
            width = StandardComponents.getWidgetWidth(colSpan);
            class_339 swingButton = new BooleanButtonBuilder("swingTools",
                    AutoMining.options::isSwingTools, AutoMining.options::setSwingTools,
                    width, height).build();
            rowhelper.method_47613(swingButton, 6);

            colSpan = 2;
            width = StandardComponents.getWidgetWidth(colSpan);
            class_339 targetButton = new BooleanButtonBuilder("highlighted",
                    AutoMining.options::isRenderTarget, AutoMining.options::setRenderTarget,
                    width, height).build();
            rowhelper.method_47613(targetButton, 6);

        }

        // The notoolBlocks toggle shows in normal and cheat mode, but the nuke toggle only in
        // cheat mode.
        if (settingMode == SettingMode.mining) {
            colSpan = 2;
            width = StandardComponents.getWidgetWidth(colSpan);
            class_339 mineNonToolBlocks = new BooleanButtonBuilder("notoolBlocks",
                    AutoMining.options::isBreakNonToolBlocks, AutoMining.options::setBreakNonToolBlocks,
                    width, height).build();
            rowhelper.method_47613(mineNonToolBlocks, 6);

            if (AutoMining.options.mode() == Modes.cheat) {
                colSpan = 2;
                width = StandardComponents.getWidgetWidth(colSpan);
                class_339 useNukerButton = new BooleanButtonBuilder("nuke",
                        AutoMining.options::isUseNuker, AutoMining.options::setUseNuker,
                        width, height).build();
                rowhelper.method_47613(useNukerButton, 6);
            }
            // The shape and save-mining buttons show whenever the nuker is not in use.
            if (!AutoMining.options.shouldUseNuker()) {
                colSpan = 2;
                width = StandardComponents.getWidgetWidth(colSpan);
                class_339 shapeButton = new ShapeButton(width, height, AutoMining.options.getShape());
                rowhelper.method_47613(shapeButton, 6);

                colSpan = 2;
                width = StandardComponents.getWidgetWidth(colSpan);
                // The first label uses toString() and the click handler uses name(). Both give the
                // constant name, since SaveMiningModes does not override toString.
                class_339 saveMining = CircleButton.builder(class_2561.method_43471("automining.options.saveMining").method_10852(class_2561.method_43470(AutoMining.options.getSaveMining().toString())), (input, rightClicked) -> {
                            if (rightClicked) {
                                AutoMining.options.setSaveMining(AutoMining.options.getSaveMining().previous());
                            } else {
                                AutoMining.options.setSaveMining(AutoMining.options.getSaveMining().next());
                            }
                            input.method_25355(class_2561.method_43471("automining.options.saveMining").method_10852(class_2561.method_43470(AutoMining.options.getSaveMining().name())));
                        })
                        .size(width, height)
                        .build();
                rowhelper.method_47613(saveMining, 6);
            }
        }

        finalizeLayout(rowhelper, gridWidget, height);
    }

    /**
     * The done button spans all 12 columns, with a top margin of height + 4 + 2 (26 when height is
     * 20). The grid is then placed centred horizontally and a quarter of the way down, and each
     * widget is added to the screen.
     */
    private void finalizeLayout(class_7845.class_7939 rowhelper, class_7845 gridWidget, int height) {
        int topMargin = height + 4 + 2;
        class_4185 doneButton = class_4185.method_46430(class_5244.field_24334, (button) -> {
            this.method_25419();
        }).method_46437(StandardComponents.getWidgetWidth(1), height).method_46431();

        rowhelper.method_47614(doneButton, 12, gridWidget.method_46457().method_46471(topMargin));
        gridWidget.method_48222();
        class_7843.method_46443(gridWidget, 0, 0, this.field_22789, this.field_22790, 0.5f, 0.25f);
        gridWidget.method_48206((button) -> {
            method_37063(button);
        });
    }

    @Override
    public void method_25432() {
        // Saves here as well as in method_25419, so the file is written whichever way the screen
        // goes away.
        AutoMining.saveConfig();
    }

    /**
     * Takes the new size, then clears and rebuilds every widget so the grid is laid out again for
     * it.
     */
    public void method_25410(class_310 minecraftClient, int width, int height) {
        this.field_22789 = width;
        this.field_22790 = height;
        this.method_37067();
        this.method_25426();
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }

    public void method_25419() {
        AutoMining.saveConfig();
        // Only checked when assertions are enabled. Otherwise a null field_22787 throws on the
        // next line.
        assert this.field_22787 != null;
        this.field_22787.method_1507(null);
    }

}
