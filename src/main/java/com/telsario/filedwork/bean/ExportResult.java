package com.telsario.filedwork.bean;

/**
 * Reply to a visit statistics export.
 */
public class ExportResult {
}
