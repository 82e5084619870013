/*
 * Error value that command listeners receive next to a result; it holds no data.
 */
package com.mivarix.chat.model.command;

public class CommandErrorDTO {
}
