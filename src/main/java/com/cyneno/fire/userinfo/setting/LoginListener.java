/*
 * Empty interface with no methods; implementers supply nothing.
 */
package com.cyneno.fire.userinfo.setting;

interface LoginListener {
}
