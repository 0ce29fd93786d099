/*
 * Empty config handed to IBaseAdSummary.init; the test passes null.
 */
package com.zero.common.bean;

public class AdSourceConfig {
}
