// Stand-in for Brigadier's RequiredArgumentBuilder: builds a node that parses a typed argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.ArgumentCommandNode;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;

    private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
        return new RequiredArgumentBuilder<>(name, type);
    }

    public String getName() { return name; }
    public ArgumentType<T> getType() { return type; }

    @Override
    public ArgumentCommandNode<S, T> build() {
        // Unlike Brigadier, requirement, redirect, fork and custom suggestions are not passed to
        // the node.
        ArgumentCommandNode<S, T> node = new ArgumentCommandNode<>(name, type, getCommand());
        getArguments().forEach(node::addChild);
        return node;
    }
}
