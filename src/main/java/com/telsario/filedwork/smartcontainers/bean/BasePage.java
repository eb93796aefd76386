package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * Base of the paged responses (bill lists, bill product lines, quotation list). The screens page
 * by their own page number and read only each response's rows, so it holds nothing itself.
 */
public class BasePage implements Serializable {
}
