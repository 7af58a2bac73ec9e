package com.pribevan.view.xrecyclerview;

/**
 * Why a list asks for data.
 */
public enum LoadType {
    LOAD
}
