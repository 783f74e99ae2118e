// Stand-in for Minecraft's FoodComponent (component/type/FoodComponent).
package net.minecraft;

public record class_4174(int comp_2491) {
}
