// Xiaomi push SDK stand-in: a message (d: ID, e: alias, g: topic).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public record MiPushMessage(String d, String e, String g) implements Serializable {
}
