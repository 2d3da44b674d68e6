/*
 * Empty class with no fields or methods; it carries no reply data.
 */
package com.welvitro.response;

public class card_showStyleResponse {
}
