/*
 * Exception subclass that adds nothing beyond the message it passes to Exception.
 */
package com.teltatia.callmed.networkUtils

class ServerException(exceptionMessage: String) : Exception(exceptionMessage)
