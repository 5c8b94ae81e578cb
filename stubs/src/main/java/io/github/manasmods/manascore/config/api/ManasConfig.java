// Stand-in for ManasCore's ManasConfig: a config file whose public sub-config fields are its sections.
package io.github.manasmods.manascore.config.api;

public abstract class ManasConfig {
    /** The file name under the config folder, without ".toml". */
    public abstract String getFileName();
}
