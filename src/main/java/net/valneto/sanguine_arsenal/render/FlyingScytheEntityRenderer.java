/*
 * Draws a flying scythe entity by rendering the ItemStack it carries through the client item
 * renderer rather than through a dedicated entity model. The render override stacks a fixed scale,
 * two fixed turns and a time-based spin, picks a first-person display context by item type, draws
 * the stack, and then defers to the base EntityRenderer.
 */
package net.valneto.sanguine_arsenal.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.valneto.sanguine_arsenal.entity.FlyingScytheEntity;
import net.valneto.sanguine_arsenal.item.PraetorScythe;

import org.jetbrains.annotations.NotNull;

public class FlyingScytheEntityRenderer extends EntityRenderer<FlyingScytheEntity> {

    public FlyingScytheEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(@NotNull FlyingScytheEntity entity, float entityYaw, float partialTicks, @NotNull PoseStack matrixStackIn,
            @NotNull MultiBufferSource bufferIn, int packedLightIn) {
        matrixStackIn.m_85836_();

        ItemStack itemstack = entity.m_7846_();
        matrixStackIn.m_85841_(1.5F, 1.5F, 1.5F);
        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        matrixStackIn.m_252781_(Axis.f_252392_.m_252977_(90.0F));
        // The spin angle is (entity.f_19797_ + partialTicks) * 0.9, so partialTicks smooths it
        // between ticks; for example, 10 + 0.5 gives 9.45.
        matrixStackIn.m_252781_(Axis.f_252529_.m_252961_((entity.f_19797_ + partialTicks) * 0.9f));
        // A PraetorScythe uses the right-hand first-person transform, and any other item uses the
        // left-hand one.
        Minecraft.m_91087_().m_91291_().m_269128_(itemstack, itemstack.m_41720_() instanceof PraetorScythe ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND, packedLightIn, OverlayTexture.f_118083_, matrixStackIn, bufferIn, entity.m_9236_(), 0);
        matrixStackIn.m_85849_();

        super.m_7392_(entity, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation m_5478_(FlyingScytheEntity entity) {
        // Every entity gets the same fixed atlas constant here; the visible model comes from the
        // item renderer call above.
        return TextureAtlas.f_118259_;
    }
}
