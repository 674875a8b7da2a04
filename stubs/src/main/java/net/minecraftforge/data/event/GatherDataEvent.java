// Stand-in for Forge: posted on the mod bus by a data run.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper files;
    private final boolean server;
    public GatherDataEvent(DataGenerator generator, ExistingFileHelper files, boolean server) { this.generator = generator; this.files = files; this.server = server; }
    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return files; }
    /**
     * Forge reads this from a generator config; here the flag is passed in.
     */
    public boolean includeServer() { return server; }
}
