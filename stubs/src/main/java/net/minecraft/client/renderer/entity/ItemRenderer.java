// Stand-in for Minecraft: draws items; with no screen, it keeps what it was last asked to draw, and with which pose.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    public ItemStack lastStack;
    public ItemDisplayContext lastContext;
    public Matrix4f lastPose;
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffers, Level level, int seed) {
        lastStack = stack;
        lastContext = context;
        lastPose = new Matrix4f(pose.pose());
    }
}
