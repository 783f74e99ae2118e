/*
 * Drives client-side automation of block breaking, entity attacking and eating from two key
 * bindings and per-tick callbacks. onInitializeClient registers the keys and two post-tick
 * handlers: handleKeys toggles the active flag and chooses between attack and mining, and
 * clientTick does the work while active. On each active tick, clientTick first handles eating,
 * then, in cheat mode, walking or a nuker sweep, and otherwise mines around the block hit or a
 * saved target, or attacks the entity hit. The 20×20×20 DestroyState grid, indexed by offset plus
 * 10, records per-block progress around the target and is cleared whenever the target or the foot
 * block changes. Tool, sword and food searches return inventory slots that selectSlot brings into
 * hand, directly for hotbar slots and through a swap click sent to the server for the others.
 */
package com.valnenia.automining;

import com.valnenia.automining.SettingMenu.SaveMiningModes;
import com.valnenia.automining.SettingMenu.SettingScreen;
import com.valnenia.automining.SettingMenu.cheatMode.FakeSneakHelper;
import com.valnenia.automining.SettingMenu.widgets.enums.DestroyState;
import com.valnenia.automining.SettingMenu.widgets.enums.Icon;
import com.valnenia.automining.SettingMenu.widgets.enums.KeyInput;
import com.valnenia.automining.SettingMenu.widgets.enums.Modes;
import com.valnenia.automining.util.StandardComponents;
import com.valnenia.automining.util.Util;
import com.google.common.collect.Lists;
import com.mojang.text2speech.Narrator;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.class_10938;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2382;
import net.minecraft.class_239;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2813;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.class_9424;

import org.lwjgl.glfw.GLFW;

public class ClientProcesses {
    /**
     * Decides whether an offset from the centre block belongs to the configured mining shape. With
     * the nuker on, the shape is ignored and only offsets no more than one below the centre count.
     * Circle uses a strict squared test against the unrounded range: with range 2, (1,1,1) gives 3
     * < 4 and is kept, while (2,0,0) gives 4 < 4 and is dropped. Cross keeps the three axis lines
     * through the centre, Hline keeps the y = 0 plane and Vline keeps the vertical column.
     */
    public static boolean checkShape(int x, int y, int z) {
        Icon shape = AutoMining.options.getShape();
        if(AutoMining.options.shouldUseNuker()) {
            return y >= -1;
        }
        return switch (shape) {
            case Circle -> (x*x + y*y + z*z) < (AutoMining.options.getMiningRange()*AutoMining.options.getMiningRange());
            case Square -> true;
            case Cross -> (x == 0 && y == 0) || (x == 0 && z == 0) || (y == 0 && z == 0);
            case Hline -> y == 0;
            case Vline -> x == 0 && z == 0;
        };
    }
    private static final class_2960 CHEAT_MODE_PACKET_ID = class_2960.method_60655("automining", "cheat_mode");
    /**
     * Key that starts and stops automation, defaulting to N; created and registered in
     * onInitializeClient.
     */
    public static class_304 toggleAutoclick;
    /**
     * Key that opens SettingScreen, defaulting to O.
     */
    public static class_304 openMenu;
    private class_310 mc;
    /**
     * Whether automation runs; set by handleKeys and cleared on toggle-off, a finished SINGLE
     * layer, a lack of food or a missing sword.
     */
    private boolean active = false;
    /**
     * Countdown in ticks shared by the mining and attacking paths, so a delay started by one of
     * them also holds back the other.
     */
    private int delayTimer = 0;
    /**
     * Selects the entity-attack path in clientTick instead of block mining.
     */
    private boolean attack = false;
    /**
     * The block hit that mining is anchored to; in save-mining modes it is fixed when mining is
     * toggled on, otherwise it follows the current hit.
     */
    private class_3965 blockTarget;
    /**
     * Foot position from the previous cheat-mode tick, used to clear the grid once the player
     * stands in a different block.
     */
    private class_243 prevPos;
    /**
     * Cached player, refreshed by handleKeys on every tick in which no screen field is set;
     * clientTick and all helpers read this field rather than mc.field_1724.
     */
    private class_746 player;

    /**
     * Progress per offset in the range -10..9 on each axis, stored at offset + 10, so the centre
     * block is [10][10][10].
     */
    private final DestroyState[][][] miningFlags = new DestroyState[20][20][20];

    double medianSpeed = 0;

    /**
     * Set once an eating step has begun; the first tick on which food is above the threshold
     * releases the use key and restores prevSlot.
     */
    private boolean refillFood = false;
    /**
     * Mining range rounded to whole blocks, forced to 0 in simple mode; it also widens the wear
     * margin used by searchForTool.
     */
    private int range = 0;
    /**
     * Ticks to wait before the next eating attempt: 10 after a normal attempt, 40 after the
     * targeted block reacted to interaction.
     */
    private int eatCooldown = 0;
    /**
     * Slot to return to once eating ends; an inventory slot is swapped back into the hotbar.
     */
    private int prevSlot = 0;

    /**
     * Written by mineRanged as breakcenter; auto-walk moves the player only when the last sweep
     * left everything but the centre alone.
     */
    private boolean walkForward = false;


    /**
     * Must run before any tick handler fires, since it sets mc and fills the grid that clientTick
     * indexes.
     */
    public void onInitializeClient(class_310 mc) {
        this.mc = mc;
        System.out.println("Automining Client Init");
        AutoMining.loadConfig();

        String categoryString = "key.automining.category";
        String nameString = "key.automining.";

        toggleAutoclick = new class_304(nameString + "toggleautoclick", GLFW.GLFW_KEY_N, categoryString);
        openMenu = new class_304(nameString+"settings", GLFW.GLFW_KEY_O, categoryString);

        KeyMappingRegistry.register(openMenu);
        KeyMappingRegistry.register(toggleAutoclick);


        // Both handlers hang off the same post-tick event; handleKeys is the one that refreshes
        // the cached player used by clientTick.
        ClientTickEvent.CLIENT_POST.register(client -> handleKeys());
        ClientTickEvent.CLIENT_POST.register(this::clientTick);
        // The key map in AutoMining is rebuilt each time a level loads.
        ClientLifecycleEvent.CLIENT_LEVEL_LOAD.register(level -> AutoMining.initKeyMap());

        // Starting as UNSET makes the first tick on the centre block take the method_2910 branch
        // and mark it STARTED.
        for (DestroyState[][] plane : miningFlags) {
            for(DestroyState[] row : plane) {
                Arrays.fill(row, DestroyState.UNSET);
            }
        }
    }

    /**
     * Reacts to the two keys while mc.field_1755 is null. The settings key opens SettingScreen;
     * the toggle key either turns automation off, starts save mining at the current block hit,
     * starts attacking while field_1832 is held, or starts plain mining.
     */
    private void handleKeys() {
        
        if(this.mc.field_1755 != null) {
            return;
        }
        // Refreshed each tick here, so the player field is set before clientTick can act.
        player = mc.field_1724;
        if (openMenu.method_1436()) {
            mc.method_1507(new SettingScreen());
        } else if (toggleAutoclick.method_1436()) {
            SaveMiningModes saveMining = AutoMining.options.getSaveMining();
            boolean simpleMode = AutoMining.options.mode() == Modes.simple;
            // Simple mode ignores the save-mining setting, so toggling never anchors a target
            // there.
            if(AutoMining.options.mode() == Modes.simple) {
                saveMining = SaveMiningModes.OFF;
            }

            assert mc.field_1724 != null;
            class_1799 itemStack = mc.field_1724.method_6047();
            // Covers both cases that use this branch: turning off whenever active, and starting
            // save mining when field_1832 is not held. Holding field_1832 while inactive falls
            // through to attack mode even with save mining on.
            if ((saveMining != SaveMiningModes.OFF && !mc.field_1690.field_1832.method_1434()) || active) {
                if (active) {
                    active = false;
                    // Cheat-mode walking writes velocity directly, so stopping zeroes it to keep
                    // the player from drifting.
                    if(AutoMining.options.getWalkSpeed() > 0) {
                        player.method_18799(class_243.field_1353);
                    }
                    if(attack) {
                        mc.field_1724.method_7353(class_2561.method_43471("automining.autoattacking").method_10852(StandardComponents.off), true);
                    } else {
                        mc.field_1724.method_7353(class_2561.method_43471("automining.automining").method_10852(StandardComponents.colon).method_10852(StandardComponents.off), true);
                    }
                } else {
                    // Save mining needs a block hit; its position and face become blockTarget, and
                    // the grid is cleared so progress from an older target is not counted.
                    if (Objects.requireNonNull(mc.field_1765).method_17783() == class_239.class_240.field_1332) {
                        mc.field_1724.method_7353(class_2561.method_43471("automining.automining").method_10852(StandardComponents.colon).method_10852(StandardComponents.on), true);
                        blockTarget = (class_3965) mc.field_1765;
                        for (DestroyState[][] plane : miningFlags) {
                            for(DestroyState[] row : plane) {
                                Arrays.fill(row, DestroyState.UNSET);
                            }
                        }
                        active = true;
                        attack = false;
                    } else {
                        mc.field_1724.method_7353(class_2561.method_43471("automining.noSaveTarget"), true);
                    }
                }
            } else if(mc.field_1690.field_1832.method_1434()
            ) {
                // In simple mode, attacking needs a held stack with the field_55878 component;
                // otherwise a message is shown and automation stays off.
                if(simpleMode && !itemStack.method_57826(class_9334.field_55878)) {
                    mc.field_1724.method_7353(class_2561.method_43471("automining.selectSword"), true);
                    return;
                }
                attack = true;
                active = true;
                mc.field_1724.method_7353(class_2561.method_43471("automining.autoattacking").method_10852(StandardComponents.on), true);
            } else {
                attack = false;
                active = true;
                // Mining starts either way; only the message depends on whether the held stack has
                // field_55878.
                if(itemStack.method_57826(class_9334.field_55878)) {
                    mc.field_1724.method_7353(class_2561.method_43471("automining.autousingtoggledsword"), true);
                } else {
                    mc.field_1724.method_7353(class_2561.method_43471("automining.automining").method_10852(StandardComponents.colon).method_10852(StandardComponents.on), true);
                }
            }
        }
    }

    /**
     * Runs each tick after the null and method_1542/method_1493 guards. It reads the settings,
     * applies the simple-mode overrides, and, while active, goes through eating, cheat-mode
     * walking or nuker sweeps, and then block mining or entity attacking, returning early whenever
     * one stage takes the tick.
     */
    public void clientTick(class_310 mc) {
        if(mc == null) {
            return;
        }
        if (mc.field_1724 == null) {
            return;
        }
        if(mc.method_1542() && mc.method_1493()) {
            return;
        }
        if (mc.field_1687 == null) {
            return;
        }

        if (mc.field_1761 == null) {
            return;
        }

        // Rounded to the nearest block, e.g. 2.4 gives 2 and 2.5 gives 3.
        range = (int) Math.round(AutoMining.options.getMiningRange());
        Double foodLevel = AutoMining.options.getKeepFood();
        SaveMiningModes saveMining = AutoMining.options.getSaveMining();
        boolean saveTool = AutoMining.options.isSaveTool();
        boolean switchTool = AutoMining.options.isSwitchTool();
        int breakDelay = (int) Math.round(AutoMining.options.getSpeed());
        int attackDelay = AutoMining.options.getAttackSpeed();
        Double walkSpeed = AutoMining.options.getWalkSpeed();
        double reach = mc.field_1724.method_55754();

        // Simple mode mines a single block with breakDelay 1, which means one break call every
        // second tick. foodLevel -0.5 puts the eating threshold at -1.
        if(AutoMining.options.mode() == Modes.simple) {
            range = 0;
            foodLevel = -0.5;
            saveMining = SaveMiningModes.OFF;
            saveTool = false;
            switchTool = false;
            breakDelay = 1;
        }

        

        if (active) {
            if(eatCooldown > 0) {
                eatCooldown -= 1;
            }
            assert mc.field_1765 != null;
            class_239.class_240 resultType = mc.field_1765.method_17783();
            // The setting is in half units of the food level, so a value of 7.5 starts eating at
            // 15 or below.
            if(player.method_7344().method_7586() <= foodLevel*2) {
                if(eatCooldown <= 0) {
                    // Retry at most every 10 ticks so the use key is not pressed again on every
                    // tick.
                    eatCooldown = 10;
                    class_4174 food = player.method_6047().method_58694(class_9334.field_50075);
                    if(food != null) {
                        // If the targeted block returns something other than field_5811 from both
                        // method_55780 and method_55781, eating is put off for 40 ticks instead of
                        // holding the use key on that block.
                        if(resultType == class_239.class_240.field_1332) {
                            class_3965 result = (class_3965) mc.field_1765;
                            class_2680 blockState = mc.field_1687.method_8320(result.method_17777());
                            if (blockState.method_55780(player.method_6047(), mc.field_1687, player, class_1268.field_5808, result) != class_1269.field_5811) {
                                if (blockState.method_55781(mc.field_1687, player, result) != class_1269.field_5811) {
                                    eatCooldown = 40;
                                    return;
                                }
                            }
                        }
                        // Holds the use key down on the food in hand; refillFood makes a later
                        // tick release it and restore prevSlot.
                        mc.field_1690.field_1904.method_23481(true);
                        refillFood = true;
                    } else {
                        // No food in hand: the current slot is remembered so it can be brought
                        // back after eating.
                        int currentSlot = mc.field_1724.method_31548().method_67532();
                        prevSlot = currentSlot;
                        // searchForFood returns the current slot when no better food exists, and
                        // that is treated as having no food.
                        int newSlot = searchForFood(player);
                        if(currentSlot != newSlot) {
                            selectSlot(newSlot);
                            // Food swapped in from the inventory is swapped back out afterwards.
                            if(!class_1661.method_7380(newSlot)) {
                                prevSlot = newSlot;
                            }
                            refillFood = true;
                        } else {
                            mc.field_1724.method_7353(class_2561.method_43471("automining.nofood"), true);
                            active = false;
                            mc.field_1690.field_1904.method_23481(false);
                        }
                    }
                }
                // While hungry, no mining or attacking happens on this tick.
                return;
            }
            // First tick after eating: releases the use key and selects prevSlot, selecting a
            // hotbar slot again or swapping an inventory item back. prevSlot then resets to 0.
            if(refillFood) {
                mc.field_1690.field_1904.method_23481(false);
                selectSlot(prevSlot);
                prevSlot = 0;
                refillFood = false;
                return;
            }

            if(AutoMining.options.mode() == Modes.cheat) {
                class_243 eye = player.method_33571();
                class_243 foot = player.method_30950(0);

                if(AutoMining.options.isAutoWalk()) {
                    // Auto-walk moves only when the last sweep found nothing besides the centre to
                    // break; directions other than forward go at a third of the speed.
                    walkSpeed = walkForward ? walkSpeed : 0;
                    if(AutoMining.options.getWalkDirection() != KeyInput.forward) {
                        walkSpeed = walkSpeed / 3;
                    }
                }

                if(!AutoMining.options.isDoWalk()) {
                    walkSpeed = 0D;
                }

                // Keeps the current vertical velocity and replaces the horizontal part with the
                // flattened, normalised look vector scaled to walkSpeed/20 per tick, e.g. 4 gives
                // 0.2. The vector is rotated by the moveMap angle, given in degrees and converted
                // to radians (90 becomes π/2), and the result passes through
                // FakeSneakHelper.maybeBackOffFromEdge before being applied.
                if(walkSpeed > 0) {
                    class_243 delta = player.method_18798();
                    delta = delta.method_18805(0,1,0);
                    class_243 view = player.method_5828(0).method_18805(1, 0, 1).method_1029();
                    view = view.method_1021(walkSpeed / 20.0);
                    Double direction = AutoMining.moveMap.get(AutoMining.options.getWalkDirection());

                    view = view.method_1024((float) (Math.PI * 2 * direction / 360));
                    delta = delta.method_1019(view);
                    player.method_18799(FakeSneakHelper.maybeBackOffFromEdge(player, delta));
                }

                // The block containing the eyes is the nuker's centre.
                class_2338 blockPos = new class_2338((int) Math.floor(eye.field_1352), (int) Math.floor(eye.field_1351), (int) Math.floor(eye.field_1350));
                if(AutoMining.options.shouldUseNuker()) {

                    // Progress is tied to the player's position, so the grid is cleared once the
                    // feet enter another block.
                    if(prevPos == null || !Util.isSameBlock(foot, prevPos)) {
                        for (DestroyState[][] plane : miningFlags) {
                            for(DestroyState[] row : plane) {
                                Arrays.fill(row, DestroyState.UNSET);
                            }
                        }
                    }
                    // Nuker sweeps use the same range on all three axes around the eye block, with
                    // method_5735 as the face passed to the break calls.
                    mineRanged(mc, new class_2382(range, range, range), player.method_33571(), blockPos, reach, player.method_5735(), switchTool);
                    // The centre is set to FINISHED after each sweep, so a later centre break in
                    // mineRanged takes the method_2902 branch instead of method_2910.
                    miningFlags[10][10][10] = DestroyState.FINISHED;
                    prevPos = foot;
                    return;
                }
                prevPos = foot;
            }

            // In save mining the block branch runs regardless of what the cursor hits, working on
            // blockTarget.
            if((!attack) && saveMining != SaveMiningModes.OFF) {
                resultType = class_239.class_240.field_1332;
            }

            class_3965 blockraytraceresult = null;
            class_243 loc;
            switch(resultType) {
                case field_1332:
                    if(!attack) {
                        if (saveMining != SaveMiningModes.OFF) {
                            blockraytraceresult = blockTarget;
                        } else {
                            blockraytraceresult = (class_3965) mc.field_1765;
                        }
                        // A new position or face counts as a new target and clears the grid; in
                        // save mining both sides are blockTarget, so nothing is cleared here.
                        if (blockTarget == null || !blockTarget.method_17777().equals(blockraytraceresult.method_17777()) || !blockTarget.method_17780().equals(blockraytraceresult.method_17780())) {
                            blockTarget = blockraytraceresult;
                            for (DestroyState[][] plane : miningFlags) {
                                for (DestroyState[] row : plane) {
                                    Arrays.fill(row, DestroyState.UNSET);
                                }
                            }
                        }
                        loc = blockraytraceresult.method_17784();
                        class_2338 blockpos = blockraytraceresult.method_17777();
                        // Mining proceeds if the configured max distance exceeds reach, or if the
                        // player is within it of the block's minimum corner, or whenever save
                        // mining is on.
                        if (AutoMining.options.getMaxDistance() > reach || player.method_5836(0).method_1023(blockpos.method_10263(), blockpos.method_10264(), blockpos.method_10260()).method_1033() <= AutoMining.options.getMaxDistance() || saveMining != SaveMiningModes.OFF) {
                            // After an action the timer is set to breakDelay, so actions happen
                            // every breakDelay + 1 ticks; breakDelay 3 means act, wait three
                            // ticks, then act again.
                            if (delayTimer > 0) {
                                delayTimer -= 1;
                            } else {
                                delayTimer += breakDelay;
                                int xRange, yRange, zRange;
                                class_2350 direction = blockraytraceresult.method_17780();
                                // The absolute face normal, combined with (1,1,1), gives a
                                // per-axis multiplier that scales the range on each axis.
                                class_2382 axis = direction.method_62675();
                                axis = new class_2382(Math.abs(axis.method_10263()), Math.abs(axis.method_10264()), Math.abs(axis.method_10260()));
                                class_2382 multVector = new class_2382(1, 1, 1).method_35852(axis);
                                xRange = range * multVector.method_10263();
                                yRange = range * multVector.method_10264();
                                zRange = range * multVector.method_10260();

                                class_2382 ranges = new class_2382(xRange, yRange, zRange);

                                // With range 0 only the target block is handled, directly and
                                // without mineRanged.
                                if (range > 0) {
                                    mineRanged(mc, ranges, loc, blockpos, reach, blockraytraceresult.method_17780(), switchTool);
                                } else {
                                    if (!mc.field_1687.method_22347(blockpos)) {
                                        class_2680 blockState = mc.field_1687.method_8320(blockpos);
                                        boolean breakBlock = checkBlock();
                                        if (breakBlock) {
                                            boolean requiresTool = Util.blockRequiresTool(blockState);

                                            if (shouldBreak(blockState, requiresTool)) {
                                                // The first tick calls method_2910 and marks the
                                                // centre STARTED; later ticks call method_2902 on
                                                // the same block until the grid is cleared.
                                                if(miningFlags[10][10][10] == DestroyState.UNSET) {
                                                    mc.field_1761.method_2910(blockpos, blockraytraceresult.method_17780());
                                                    animateSwing();
                                                    miningFlags[10][10][10] = DestroyState.STARTED;
                                                } else {
                                                    mc.field_1761.method_2902(blockpos, blockraytraceresult.method_17780());
                                                    animateSwing();
                                                }
                                            } else if (switchTool) {
                                                int toolPos = searchForTool(player, blockState);
                                                selectSlot(toolPos);
                                            }
                                        }
                                    }
                                }
                                // The centre counts as done once method_22347 holds for it, which
                                // the SINGLE check below needs.
                                if (mc.field_1687.method_22347(blockpos)) {
                                    miningFlags[10][10][10] = DestroyState.FINISHED;
                                }
                                // SINGLE mode stops automation once every in-shape cell of the box
                                // is FINISHED; one unfinished cell ends the scan early.
                                if (saveMining == SaveMiningModes.SINGLE) {
                                    boolean finishedLayer = true;
                                    outerloop:
                                    for (int x = -xRange; x <= xRange; x++) {
                                        for (int y = -yRange; y <= yRange; y++) {
                                            for (int z = -zRange; z <= zRange; z++) {
                                                if (checkShape(x, y, z) && miningFlags[x + 10][y + 10][z + 10] != DestroyState.FINISHED) {
                                                    finishedLayer = false;
                                                    break outerloop;
                                                }
                                            }
                                        }
                                    }

                                    if (finishedLayer) {
                                        mc.field_1724.method_7353(class_2561.method_43471("automining.finished_layer"), true);
                                        active = false;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case field_1331:
                    // In attack mode the work moves to attackEntity; while mining, hitting a
                    // class_1309 only shows a hint.
                    if(attack) {
                        attackEntity(mc, switchTool, saveTool, attackDelay);
                    } else {
                        class_3966 entityHitResult = (class_3966) mc.field_1765;
                        class_1297 entity = entityHitResult.method_17782();
                        if(entity instanceof class_1309) {
                            mc.field_1724.method_7353(class_2561.method_43471("automining.usesword"), true);
                        }
                    }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * First marks every grid cell outside the given ranges NO_TARGET, then sweeps the box x
     * ascending, y from top to bottom and z ascending. The centre is only handled afterwards, if
     * nothing else was broken or switched. A cell that is already in progress is continued and
     * ends the sweep, so at most one continuing break happens per tick. Cells whose break would
     * finish at once are counted up to blocks_per_tick, and the first block that needs more time
     * is marked STARTED and ends the sweep.
     */
    private void mineRanged(class_310 mc, class_2382 ranges, class_243 loc, class_2338 blockpos, double reach, class_2350 direction, boolean switchTool) {
        assert mc.field_1761 != null;
        class_2680 blockState;
        boolean breakBlock;

        boolean requiresTool;
        boolean breakcenter = true;
        int brokenCount = 0;
        class_243 clonePos;
        int currentSlot, toolPos;
        double targetDist;
        assert mc.field_1687 != null;
        int x;
        // Resets cells outside the current ranges on each call, since the ranges can change
        // between ticks with the target face.
        for(x = -10; x < 10; x++) {
            for (int y = -10; y < 10; y++) {
                for (int z = -10; z < 10; z++) {
                    if(x < -ranges.method_10263() || x > ranges.method_10263() || y < -ranges.method_10264() ||  y > ranges.method_10264() || z < -ranges.method_10260() ||  z > ranges.method_10260()) {
                        miningFlags[x + 10][y + 10][z + 10] = DestroyState.NO_TARGET;
                    }
                }
            }
        }
        outerloop:
        for (x = -ranges.method_10263(); x <= ranges.method_10263(); x++) {
            // Top-down order on y.
            for (int y = ranges.method_10264(); y >= -ranges.method_10264(); y--) {
                for (int z = -ranges.method_10260(); z <= ranges.method_10260(); z++) {
                    if (checkShape(x, y, z)) {
                        clonePos = new class_243(loc.field_1352 + x, loc.field_1351 + y, loc.field_1350 + z);
                        class_2338 alternatePos = blockpos.method_10069(x, y, z);
                        blockState = mc.field_1687.method_8320(alternatePos);
                        targetDist = player.method_5836(1).method_1025(clonePos);
                        boolean isCenter = x == 0 && y == 0 && z == 0;
                        // Only blocks for which method_22347 is false, whose fluid state reports
                        // method_15769, that are not class_2404 instances and are not
                        // class_2246.field_9987 are candidates.
                        if (!mc.field_1687.method_22347((blockpos.method_10069(x, y, z))) && blockState.method_26227().method_15769() &&
                    !(blockState.method_26204() instanceof class_2404) &&
                    blockState.method_26204() != class_2246.field_9987) {
                    // Blocks with a method_8321 entry are marked FINISHED and never broken.
                    if (mc.field_1687.method_8321(alternatePos) != null) {
                        if(!isCenter) {
                            miningFlags[x + 10][y + 10][z + 10] = DestroyState.FINISHED;
                        }
                        continue;
                    }
                    // The column straight below the centre is left alone beyond one block down:
                    // (0,-2,0) is skipped and marked NO_TARGET, while (1,-2,0) can be broken.
                    if (!isCenter && (y >= -1 || z != 0 || x != 0)) {
                        // squared distance from the eyes to the offset hit location
                        if (targetDist <= reach * reach) {
                            float destroySpeed = blockState.method_26214(mc.field_1687, alternatePos);
                            requiresTool = Util.blockRequiresTool(blockState);

                            if (shouldBreak(blockState, requiresTool)) {
                                breakcenter = false;
                                // A non-UNSET flag means this cell's break began on an earlier
                                // tick, so it is continued and the sweep stops.
                                if(miningFlags[x + 10][y + 10][z + 10] != DestroyState.UNSET) {
                                    mc.field_1761.method_2902(alternatePos, direction);
                                    animateSwing();
                                    break outerloop;
                                }
                                mc.field_1761.method_2910(alternatePos, direction);
                                animateSwing();
                                float digSpeed = player.method_7351(blockState);
                                // A speed ratio of 30 or more, or method_68878, counts as an
                                // immediate break: 60/1.5 = 40 is counted and the sweep goes on,
                                // while 10/3 ≈ 3.3 marks STARTED and stops. A destroySpeed of 0
                                // gives an infinite ratio and is counted.
                                if(!(digSpeed/destroySpeed < 30) || player.method_68878()) {
                                    brokenCount++;
                                    if(brokenCount >= AutoMining.options.getBlocks_per_tick()) {
                                        break outerloop;
                                    }
                                } else {
                                    miningFlags[x + 10][y + 10][z + 10] = DestroyState.STARTED;
                                    break outerloop;
                                }
                            } else if(switchTool) {
                                currentSlot = player.method_31548().method_67532();
                                toolPos = searchForTool(player, blockState);
                                // When searchForTool returns the current slot nothing changes and
                                // the sweep moves on, so the retry cannot repeat forever.
                                if(currentSlot != toolPos) {
                                    breakcenter = false;
                                    selectSlot(toolPos);
                                    //Decrement z so that this block is retried with the new tool
                                    z--;
                                }
                            }
                        }
                    } else {
                        // The centre and the deep central column land here; the centre's flag is
                        // left for the final step, and the deep column ends up NO_TARGET.
                        if(!isCenter) {
                            miningFlags[x + 10][y + 10][z + 10] = DestroyState.FINISHED;
                        }
                        if(y < -1 && z == 0 && x == 0) {
                            miningFlags[x + 10][y + 10][z + 10] = DestroyState.NO_TARGET;
                        }
                    }
                } else {
                    // Cells with nothing breakable are FINISHED, which lets SINGLE mode see the
                    // layer as cleared.
                    if(!isCenter) {
                        miningFlags[x + 10][y + 10][z + 10] = DestroyState.FINISHED;
                    }
                }
            } else {
            // Cells outside the shape are never targets.
            miningFlags[x + 10][y + 10][z + 10] = DestroyState.NO_TARGET;
        }
    }
            }
        }

        // Auto-walk only moves on once the sweep neither broke a block nor switched a tool.
        walkForward = breakcenter;

        if(breakcenter && mc.field_1687.method_22347(blockpos)) {
            return;
        }
        if(!breakcenter) {
            return;
        }
        // The centre break is measured from the block centre (offset 0.5) with a plain distance,
        // unlike the squared test in the sweep.
        if(player.method_5836(0).method_1023(blockpos.method_10263() + 0.5,blockpos.method_10264() + 0.5, blockpos.method_10260() + 0.5).method_1033() > reach) {
            return;
        }


        // Same start-or-continue handling as the range-0 path in clientTick, applied to the
        // centre.
        blockState = mc.field_1687.method_8320(blockpos);
        breakBlock = checkBlock();
        if(breakBlock) {
            requiresTool = Util.blockRequiresTool(blockState);

            if(shouldBreak(blockState, requiresTool)) {
                if(miningFlags[10][10][10] == DestroyState.UNSET) {
                    mc.field_1761.method_2910(blockpos, direction);
                    animateSwing();
                    miningFlags[10][10][10] = DestroyState.STARTED;
                } else {
                    mc.field_1761.method_2902(blockpos, direction);
                    animateSwing();
                }
            } else if(switchTool) {
                toolPos = searchForTool(player, blockState);
                selectSlot(toolPos);
            }
        }
    }

    /**
     * Three cases in order: a held stack without field_55878 while switchTool is on leads to a
     * sword search; a held tool within 5 uses of breaking while saveTool is on leads to a swap, or
     * to no attack when switchTool is off; otherwise the entity hit is attacked. In the first two
     * cases, if searchForSword returns the current slot, automation stops with a message.
     */
    private void attackEntity(class_310 mc, boolean switchTool, boolean saveTool, int attackDelay) {
        class_1799 tool = player.method_6047();
        if(!tool.method_57826(class_9334.field_55878) && switchTool) {
            int currentSlot = player.method_31548().method_67532();
            int newSlot = searchForSword(player);
            if(currentSlot != newSlot) {
                selectSlot(newSlot);
            } else {
                player.method_7353(class_2561.method_43471("automining.no_tool"), true);
                active = false;
            }
        } else if(isWorn(tool, 5) && tool.method_7936() != 0 && saveTool) {
            if(switchTool) {
                int currentSlot = player.method_31548().method_67532();
                int newSlot = searchForSword(player);
                if (currentSlot != newSlot) {
                    selectSlot(newSlot);
                } else {
                    player.method_7353(class_2561.method_43471("automining.no_tool"), true);
                    active = false;
                }
            }
        } else {
            class_3966 entityHitResult = (class_3966) mc.field_1765;
            if(entityHitResult == null) {
                return;
            }
            if(delayTimer > 0) {
                delayTimer -= 1;
            } else {
                assert mc.field_1761 != null;
                // With attackDelay 0, attacks wait for method_7261(0) to reach exactly 1;
                // otherwise one attack lands every attackDelay + 1 ticks.
                if(attackDelay == 0) {
                    if(player.method_7261(0) == 1) {
                        mc.field_1761.method_2918(mc.field_1724, entityHitResult.method_17782());
                        animateSwing();
                    }
                } else {
                    delayTimer += attackDelay;
                    mc.field_1761.method_2918(mc.field_1724, entityHitResult.method_17782());
                    animateSwing();
                }
            }
        }
    }
    /**
     * True only when saving tools is on, method_68878 is false and the held stack has a nonzero
     * method_7936 with fewer than 10 uses left: with 250 and damage 241, 240 < 241 holds; with
     * damage 240 it does not.
     */
    private boolean shouldSwitchTool() {
        if(mc.field_1724 == null) {
            return false;
        }
        class_1799 tool = mc.field_1724.method_6047();
        boolean saveTool = AutoMining.options.shouldSaveTool();
        if(player.method_68878()) {
            return false;
        }
        if(!saveTool) {
            return false;
        }
        if(tool.method_7936() == 0) {
            return false;
        }
        return tool.method_7936() - 10 < tool.method_7919();
    }

    /**
     * Checks in order: method_68878 allows the break; a nearly broken tool refuses it so the
     * caller can switch; non-tool blocks are allowed if the option is on; a held field_50077 tool
     * is accepted in simple mode or when method_58426 matches. A better slot elsewhere refuses the
     * break so the caller can switch to it.
     */
    private boolean shouldBreak(class_2680 blockState, boolean requiresTool) {
        if(player.method_68878()) {
            return true;
        }
        if(shouldSwitchTool()) {
           return false;
        }
        if(!requiresTool && AutoMining.options.isBreakNonToolBlocks()) {
            return true;
        }
        class_1799 mainHandItem = player.method_6047();
        class_9424 tool = mainHandItem.method_58694(class_9334.field_50077);
        if(tool != null) {
            if(AutoMining.options.mode() == Modes.simple) {
                return true;
            }
            if(tool.method_58426(blockState)) {
                return true;
            }
        }

        int currentSlot = player.method_31548().method_67532();
        int toolPos = searchForTool(player, blockState);
        if(toolPos != currentSlot) {
            return false;
        }
        // When method_29291 is false, the first hotbar slot, counting from the selected one, whose
        // method_7936 is 0 is selected; e.g. from slot 7 the order is 7, 8, 0 … 6. True is
        // returned even if no slot qualifies.
        if(!blockState.method_29291()) {
            class_1661 inv = player.method_31548();
            for (int i = 0; i < 9; i++) {
                int j = (inv.method_67532() + i) % 9;
                class_1799 item = inv.method_5438(j);
                if (item.method_7936() == 0) {
                    inv.method_61496(j);
                    return true;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Scans every inventory slot except the held one for stacks whose field_50077 component
     * matches the block. If the held item has no matching tool, the first candidate wins outright,
     * and later candidates are compared against it. A candidate replaces the best one only when it
     * is better in efficiency or method_58425 and no worse in the other, so ties keep the earlier
     * slot. The result may be a non-hotbar slot, which selectSlot handles; the current slot is
     * returned if nothing qualifies.
     */
    private int searchForTool(class_1657 player, class_2680 blockState) {

        class_1661 inventory = player.method_31548();
        int currentSlot = player.method_31548().method_67532();
        class_9424 oldTool = player.method_6047().method_58694(class_9334.field_50077);
        int diggerSlot = currentSlot;
        for (int i = 0; i < inventory.method_5439(); ++i) {
            if(i == currentSlot) {
                continue;
            }
            if (inventory.method_5438(i).method_7960()) {
                continue;
            }
            class_9424 tool = inventory.method_5438(i).method_58694(class_9334.field_50077);
            if(tool == null) {
                continue;
            }
            if(!tool.method_58426(blockState)) {
                continue;
            }
            boolean replaceOutright = true;
            if(oldTool != null) {
                if (oldTool.method_58426(blockState)) {
                    replaceOutright = false;
                    class_1799 olditemStack = inventory.method_5438(diggerSlot);
                    float currentLvl = oldTool.method_58425(blockState);
                    int currentEff = getEnchantmentLevel(olditemStack, class_1893.field_9131);
                    // A tool within 5 + (2·range + 1)² uses of breaking counts as worn: with range
                    // 2 that is 30. It loses to any matching candidate that is not worn.
                    if (isWorn(olditemStack, 5 + (2*range + 1)*(2*range + 1))) {
                        currentEff = -1;
                        currentLvl = -1;
                    }
                    class_1799 newitemStack = inventory.method_5438(i);
                    int newEff = getEnchantmentLevel(newitemStack, class_1893.field_9131);
                    float newLvl = tool.method_58425(blockState);
                    // A worn candidate scores the same, so two worn tools never win over each other.
                    if (isWorn(newitemStack, 5 + (2*range + 1)*(2*range + 1))) {
                        newEff = -1;
                        newLvl = -1;
                    }
                    // e.g. best efficiency 3 with level 8: a candidate with 3 and 8 does not
                    // replace it, one with 4 and 8 does.
                    if ((newEff > currentEff && newLvl >= currentLvl) || (newEff >= currentEff && newLvl > currentLvl)) {
                        oldTool = tool;
                        diggerSlot = i;
                    }
                }
            }
            if(replaceOutright) {
                oldTool = tool;
                diggerSlot = i;
            }
        }
        return diggerSlot;
    }

    /**
     * Picks the slot with the highest field_9118 level among items with the field_55878 component.
     * A worn or non-matching current slot scores -1, as does a worn candidate, so any candidate
     * that is not worn beats it. It returns the current slot when none is found.
     */
    private int searchForSword(class_1657 player) {
        class_1661 inventory = player.method_31548();
        int currentSlot = player.method_31548().method_67532();
        int swordSlot = currentSlot;
        for (int i = 0; i < inventory.method_5439(); ++i) {
            if(i == currentSlot) {
                continue;
            }
            if (inventory.method_5438(i).method_7960()) {
                continue;
            }
            if (!inventory.method_5438(i).method_57826(class_9334.field_55878)) {
                continue;
            }
                // The current best starts as the held slot; a held item without field_55878 scores
                // -1 so any candidate that is not worn replaces it.
                class_1799 olditemStack = inventory.method_5438(swordSlot);
                int currentLvl = getEnchantmentLevel(olditemStack, class_1893.field_9118);
                if (isWorn(olditemStack, 5) || !olditemStack.method_57826(class_9334.field_55878)) {
                    currentLvl = -1;
                }
                class_1799 newitemStack = inventory.method_5438(i);
                int newLvl = getEnchantmentLevel(newitemStack, class_1893.field_9118);
                if (isWorn(newitemStack, 5)) {
                    newLvl = -1;
                }
                // The strict comparison keeps the earliest slot when levels tie.
                if (newLvl > currentLvl) {
                    swordSlot = i;
                }
            }
        return swordSlot;
    }

    /**
     * Returns the slot with the highest comp_2491 among food stacks, starting from the held slot's
     * value, or 0 if it holds no food. Ties keep the earlier slot, and the held slot is returned
     * when nothing beats it, which the caller reads as having no food.
     */
    private int searchForFood(class_1657 player) {
        class_1661 inventory = player.method_31548();
        int currentSlot = player.method_31548().method_67532();
        int foodSlot = currentSlot;
        for (int i = 0; i < inventory.method_5439(); ++i) {
            if(i == currentSlot) {
                continue;
            }
            if (inventory.method_5438(i).method_7960()) {
                continue;
            }
            class_4174 food = inventory.method_5438(i).method_58694(class_9334.field_50075);
            if(food != null) {
                // Unless isEpicFood is on, field_8463 and field_8367 stacks are skipped.
                if(!(AutoMining.options.isEpicFood() || inventory.method_5438(i).method_7909() != class_1802.field_8463 && inventory.method_5438(i).method_7909() != class_1802.field_8367)) {
                    continue;
                }
                int newLvl = food.comp_2491();
                class_4174 oldFood = inventory.method_5438(foodSlot).method_58694(class_9334.field_50075);
                int currentLvl = 0;
                if(oldFood != null) {
                    currentLvl = oldFood.comp_2491();
                }
                if(newLvl > currentLvl) {
                    foodSlot = i;
                }
            }
        }
        return foodSlot;
    }

    /**
     * A value of -1 is ignored. Hotbar slots are selected directly; other slots are swapped with
     * the selected hotbar slot through a click, so the item arrives in hand and the held item
     * moves to the other slot. Calling it again with the same slot therefore undoes the swap.
     */
    private void selectSlot(int nextSlot) {
        if (nextSlot != -1) {
            if (class_1661.method_7380(nextSlot)) {
                player.method_31548().method_61496(nextSlot);
            } else {
                {
                    assert mc.field_1724 != null;
                    // The menu holds the inventory at 9-35, the armour 36-39 at 8-5 and the off-hand 40 at 45.
                    int menuSlot = nextSlot < 36 ? nextSlot : nextSlot == 40 ? 45 : 44 - nextSlot;
                    handleInventoryMouseClick(player.field_7512.field_7763, menuSlot, player.method_31548().method_67532(), mc.field_1724);
                }
            }
        }

    }

    /**
     * Applies a field_7791 click on the player's open menu locally and then sends the matching
     * class_2813 packet. Copies of all slot stacks are taken before the click so that only slots
     * that changed afterwards are reported, each as a hashed entry, together with the hashed
     * carried stack and the menu's method_37421 value. A container id that differs from the open
     * menu's is logged and nothing is sent.
     */
    public void handleInventoryMouseClick(int container_id, int container_slot, int hotbar_slot, class_1657 player) {
        class_1703 abstractContainerMenu = player.field_7512;
        if (container_id != abstractContainerMenu.field_7763) {
            Narrator.LOGGER.warn("Ignoring click in mismatching container. Click in {}, player has {}.", container_id, abstractContainerMenu.field_7763);
        } else {
            class_2371<class_1735> nonNullList = abstractContainerMenu.field_7761;
            int size = nonNullList.size();
            List<class_1799> list = Lists.newArrayListWithCapacity(size);

            for (class_1735 slot : nonNullList) {
                list.add(slot.method_7677().method_7972());
            }

            abstractContainerMenu.method_7593(container_slot, hotbar_slot, class_1713.field_7791, player);
            Int2ObjectMap<class_10938> int2ObjectMap = new Int2ObjectOpenHashMap<>();

            assert mc.field_1724 != null;
            for (int i = 0; i < size; ++i) {
                class_1799 itemStack = list.get(i);
                class_1799 itemStack2 = nonNullList.get(i).method_7677();
                if (!class_1799.method_7973(itemStack, itemStack2)) {
                    int2ObjectMap.put(i, class_10938.method_68853(itemStack2, mc.field_1724.field_3944.method_68823()));
                }
            }

            class_10938 hashedStack2 = class_10938.method_68853(abstractContainerMenu.method_34255(), mc.field_1724.field_3944.method_68823());
            mc.field_1724.field_3944.method_52787(new class_2813(container_id, abstractContainerMenu.method_37421(), (short) container_slot, (byte) hotbar_slot, class_1713.field_7791, int2ObjectMap, hashedStack2));
        }
    }

    /**
     * Looks the enchantment up in the level's registry access and returns the item's level from
     * class_1890.method_8225, or 0 when the registry or the entry is not found.
     */
    private int getEnchantmentLevel(class_1799 itemStack, class_5321<class_1887> enchantment) {
        assert mc.field_1687 != null;
        Optional<class_2378<class_1887>> enchantmentRegistry = mc.field_1687.method_30349().method_46759(class_7924.field_41265);
        if (enchantmentRegistry.isEmpty()) {
            return 0;
        }
        Optional<class_6880.class_6883<class_1887>> enchantmentHolder = enchantmentRegistry.get().method_46746(enchantment);
        if (enchantmentHolder.isEmpty()) {
            return 0;
        }

        class_6880<class_1887> holder = enchantmentHolder.get();
        return class_1890.method_8225(holder, itemStack);
    }

    /**
     * True when the stack is within margin uses of breaking.
     */
    private static boolean isWorn(class_1799 stack, int margin) {
        // e.g. method_7936 100 and margin 5: damage 95 is worn, 94 is not.
        return stack.method_7936() - margin <= stack.method_7919();
    }

    /**
     * Always returns true, so every breakBlock check that calls it passes.
     */
    @SuppressWarnings("SameReturnValue")
    private boolean checkBlock() {
        return true;
    }

    /**
     * Runs after each break or attack call; when isSwingTools is off it does nothing.
     */
    private void animateSwing() {
        if(AutoMining.options.isSwingTools()) {
            player.method_6104(class_1268.field_5808);
        }
    }
}
