package com.cyneno.fire.main.module;

public class ServiceFlag extends NormalFlag {
    public ServiceFlag(int code, String name) {
        super(code, name);
    }
}
