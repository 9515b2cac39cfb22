package com.bravaren.drvpp.fw.common.log;

/**
 * FW層のロガー
 * 
 */
public interface Logger {

}
