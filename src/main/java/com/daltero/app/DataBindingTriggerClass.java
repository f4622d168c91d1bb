package com.daltero.app;

/**
 * 初始化DataBinding用
 */
public class DataBindingTriggerClass {
}
