package io.dolby.rtscomponentkit.data

class LorratecSdk
