package com.mivavex.chat.domain;

/**
 * The answer to a saved message recall; the chat reads nothing from it.
 */
public class TelsarioRecallRes {
}
