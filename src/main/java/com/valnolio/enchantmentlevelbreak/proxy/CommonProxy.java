/*
 * An empty IProxy implementation with no members, so it adds no behaviour.
 */
package com.valnolio.enchantmentlevelbreak.proxy;

public class CommonProxy implements IProxy {
}
