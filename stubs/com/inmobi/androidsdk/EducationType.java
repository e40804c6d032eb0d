// Stand-in for the ad SDK's type of the same name: no ad service is reached from this project.
package com.inmobi.androidsdk;

public enum EducationType
{
}
