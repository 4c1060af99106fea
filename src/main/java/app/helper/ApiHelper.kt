package app.helper

/**
 * Written for app/di/modules2/ViewModelFactories (PartnerRepository's third dependency): the first
 * commit names it and holds no file for it; no caller uses a member of it.
 */
class ApiHelper
