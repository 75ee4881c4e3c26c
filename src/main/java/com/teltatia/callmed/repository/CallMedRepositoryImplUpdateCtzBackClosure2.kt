package com.teltatia.callmed.repository

internal class CallMedRepositoryImplUpdateCtzBackClosure2(private val repository: CallMedRepositoryImpl) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = repository.dataSource.fetchedCtzBackUpdateResponse
}
