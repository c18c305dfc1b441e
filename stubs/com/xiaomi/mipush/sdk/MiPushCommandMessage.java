// Xiaomi push SDK stand-in: a command's result (a: command, b: arguments, c: code, 0 on success).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

public record MiPushCommandMessage(String a, List<String> b, long c) implements Serializable {
}
