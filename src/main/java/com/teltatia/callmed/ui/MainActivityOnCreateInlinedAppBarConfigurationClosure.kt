package com.teltatia.callmed.ui

object MainActivityOnCreateInlinedAppBarConfigurationClosure : () -> Boolean {
    override fun invoke(): Boolean {
        //do nothing, just stay on the same page
        return false
    }
}
