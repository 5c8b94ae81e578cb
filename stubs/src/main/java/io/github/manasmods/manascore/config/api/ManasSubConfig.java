// Stand-in for ManasCore's ManasSubConfig: one section of a config file.
package io.github.manasmods.manascore.config.api;

public class ManasSubConfig {
}
