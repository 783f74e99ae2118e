package com.valnenia.automining.SettingMenu;

import com.valnenia.automining.SettingMenu.widgets.enums.Icon;
import com.valnenia.automining.SettingMenu.widgets.enums.KeyInput;
import com.valnenia.automining.SettingMenu.widgets.enums.Modes;

/**
 * Gson stores this class field by field. A key missing from the file keeps its initializer value,
 * because Gson builds through the no-argument constructor. Renaming a field therefore resets it
 * for existing files.
 */
public class Config {

    private Modes mode = Modes.simple;

    /**
     * These are boxed Doubles, so an explicit JSON null leaves them null. Unboxing them would then
     * throw.
     */
    private Double miningRange = 0.0;
    private boolean useNuker = true;

    private Double maxDistance = 4.0;
    private Double speed = 1.0;
    private Double walkSpeed = 0.0;

    private boolean autoWalk = true;
    private boolean doWalk = true;
    private KeyInput walkDirection = KeyInput.forward;

    private boolean fakeSneak = true;

    /**
     * The field name, underscores included, is the JSON key in automining.json.
     */
    private int blocks_per_tick = 10;
    private int attackSpeed = 20;

    private boolean saveTool = true;
    private boolean switchTool = true;
    private boolean BreakNonToolBlocks = false;

    private Double keepFood = 3.0;
    private SaveMiningModes saveMining = SaveMiningModes.OFF;

    private boolean epicFood = false;

    private boolean swingTools = true;

    private boolean renderTarget = true;

    private Icon shape = Icon.Square;

    /**
     * Keep this no-argument constructor so the field defaults apply when Gson loads a file.
     */
    public Config() {

    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setEpicFood(boolean epicFood) {
        this.epicFood = epicFood;
    }

    public Modes mode() {
        return this.mode;
    }

    public void setMode(Modes mode) {
        this.mode = mode;
    }

    public boolean isEpicFood() {
        return epicFood;
    }

    public SaveMiningModes getSaveMining() {
        return saveMining;
    }

    public void setSaveMining(SaveMiningModes saveMining) {
        this.saveMining = saveMining;
    }

    public Double getMiningRange() {
        return miningRange;
    }

    public void setMiningRange(Double miningRange) {
        this.miningRange = miningRange;
    }

    /**
     * Simple mode always reports false. The stored flag is kept for when the mode changes back.
     */
    public boolean isSaveTool() {
        if (this.mode == Modes.simple) {
            return false;
        } else {
            return saveTool;
        }
    }

    public boolean shouldSaveTool() {
        if (this.mode == Modes.simple) {
            return false;
        } else {
            return saveTool;
        }
    }
    public void setSaveTool(boolean saveTool) {
        this.saveTool = saveTool;
    }

    /**
     * Returns the raw flag, unlike shouldSwitchTool. The settings toggle binds to this one, so it
     * shows the stored value in every mode.
     */
    public boolean isSwitchTool() {
        return switchTool;
    }

    public boolean shouldSwitchTool() {
        if (this.mode == Modes.simple) {
            return false;
        } else {
            return switchTool;
        }
    }
    public void setSwitchTool(boolean switchTool) {
        this.switchTool = switchTool;
    }

    public boolean isBreakNonToolBlocks() {
        return BreakNonToolBlocks;
    }

    public void setBreakNonToolBlocks(boolean breakNonToolBlocks) {
        BreakNonToolBlocks = breakNonToolBlocks;
    }

    public Double getKeepFood() {
        return keepFood;
    }

    public void setKeepFood(Double keepFood) {
        this.keepFood = keepFood;
    }

    public boolean isSwingTools() {
        return swingTools;
    }

    public void setSwingTools(boolean swingTools) {
        this.swingTools = swingTools;
    }

    public Icon getShape() {
        return shape;
    }

    public void setShape(Icon shape) {
        this.shape = shape;
    }

    public boolean isRenderTarget() {
        return renderTarget;
    }

    public void setRenderTarget(boolean renderTarget) {
        this.renderTarget = renderTarget;
    }

    public Double getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(Double maxDistance) {
        this.maxDistance = maxDistance;
    }

    public int getAttackSpeed() {
        return attackSpeed;
    }

    public void setAttackSpeed(int attackSpeed) {
        this.attackSpeed = attackSpeed;
    }

    public int getBlocks_per_tick() {
        return blocks_per_tick;
    }

    public void setBlocks_per_tick(int blocks_per_tick) {
        this.blocks_per_tick = blocks_per_tick;
    }

    public Double getWalkSpeed() {
        return walkSpeed;
    }

    public void setWalkSpeed(Double walkSpeed) {
        this.walkSpeed = walkSpeed;
    }

    public KeyInput getWalkDirection() {
        return walkDirection;
    }

    public void setWalkDirection(KeyInput walkDirection) {
        this.walkDirection = walkDirection;
    }

    /**
     * The stored flag alone is not enough; this also requires cheat mode.
     */
    public boolean shouldUseNuker (){
        return this.useNuker && this.mode == Modes.cheat;
    }

    public boolean isUseNuker() {
        return useNuker;
    }

    public void setUseNuker(boolean useNuker) {
        this.useNuker = useNuker;
    }

    public boolean isFakeSneak() {
        return fakeSneak;
    }

    public void setFakeSneak(boolean fakeSneak) {
        this.fakeSneak = fakeSneak;
    }

    public boolean isAutoWalk() {
        return autoWalk;
    }

    public void setAutoWalk(boolean autoWalk) {
        this.autoWalk = autoWalk;
    }

    public boolean isDoWalk() {
        return doWalk;
    }

    public void setDoWalk(boolean doWalk) {
        this.doWalk = doWalk;
    }
}
