package com.cyneno.fire.main.module;

public class InviteDetailWrapper extends InviteDetail {
}
