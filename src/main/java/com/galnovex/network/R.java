package com.galnovex.network;

public final class R {
    private R() {}
}
