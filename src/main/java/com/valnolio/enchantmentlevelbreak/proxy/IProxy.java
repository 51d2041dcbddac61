package com.valnolio.enchantmentlevelbreak.proxy;

//用于在物理客户端与物理服务器分别定义独自的

public interface IProxy {
}
